/*
 * Labels the mini SLP card title node, using one string as both its content description and its
 * test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object MiniSlpCardTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Mini SLP Card Title"
        it.testTag = "Mini SLP Card Title"
    }
}
