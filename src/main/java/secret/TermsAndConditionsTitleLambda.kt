/*
 * Sets one constant string as both content description and test tag, so accessibility services and
 * UI tests find the terms screen title by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TermsAndConditionsTitleLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Terms And Conditions Screen Title"
        receiver.testTag = "Terms And Conditions Screen Title"
    }
}
