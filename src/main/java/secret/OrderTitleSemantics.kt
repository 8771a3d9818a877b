/*
 * A semantics block that gives a node the same string as both its content description and its test
 * tag, so both can find it by one text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object OrderTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Home Multi Billing Two Order Title"
        semantics.testTag = "Home Multi Billing Two Order Title"
    }
}
