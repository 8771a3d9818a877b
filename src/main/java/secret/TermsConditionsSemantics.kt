/*
 * Labels a node as the terms and conditions message, setting the same fixed text as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object TermsConditionsSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Terms And Conditions Screen Message"
        receiver.testTag = "Terms And Conditions Screen Message"
    }
}
