/*
 * Semantics block for the home suggested cart dismiss label, which sets its accessibility
 * description and test tag to the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedCartDismissSemantics2 : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Suggested Cart Dismiss Label"
        receiver.testTag = "Home Suggested Cart Dismiss Label"
    }
}
