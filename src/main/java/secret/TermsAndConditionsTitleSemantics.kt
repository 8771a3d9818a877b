/*
 * Uses one string for both the content description and the test tag of the terms and conditions
 * screen title, so accessibility and tests share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TermsAndConditionsTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Terms And Conditions Screen Title"
        receiver.testTag = "Terms And Conditions Screen Title"
    }
}
