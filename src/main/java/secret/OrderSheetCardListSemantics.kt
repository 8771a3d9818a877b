package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Sets contentDescription and testTag on the order sheet card list.
 */
object OrderSheetCardListSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            // One literal serves as both accessibility label and test tag, so keep them matching.
            contentDescription = "My order sheet card list"
            testTag = "My order sheet card list"
        }
    }
}
