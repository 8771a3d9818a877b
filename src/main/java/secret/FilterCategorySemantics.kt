/*
 * Semantics block for the filter sheet's category name, using one identical string for the content
 * description and the test tag, so either lookup finds the node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FilterCategorySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.contentDescription =
            "Filter Sheet Category Name"

        props.testTag =
            "Filter Sheet Category Name"
    }
}
