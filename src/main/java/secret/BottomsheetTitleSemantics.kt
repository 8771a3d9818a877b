/*
 * A semantics block, held as a singleton function object, that gives the bottom sheet title one
 * fixed string for both its accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Adds Semantics to Bottomsheet title
 */
internal object BottomsheetTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bottomsheet Title"
        // UI tests can match the title through this tag.
        receiver.testTag = "Bottomsheet Title"
    }
}
