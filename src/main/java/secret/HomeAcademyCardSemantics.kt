/*
 * Labels the home academy card for accessibility and for UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeAcademyCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Screen readers read this text, and tests find the card by the identical tag below.
        receiver.contentDescription = "Home My Academy Card"
        receiver.testTag = "Home My Academy Card"
    }
}
