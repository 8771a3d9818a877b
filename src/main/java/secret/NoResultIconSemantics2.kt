/*
 * Semantics for the search's no-result icon. It sets the same string as the accessibility
 * description and as the test tag used to find it in UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NoResultIconSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP Result No Result Icon"
        receiver.testTag = "SLP Result No Result Icon"
    }
}
