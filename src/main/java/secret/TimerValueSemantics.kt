/*
 * Labels the timer semantics node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TimerValueSemantics:Function1<SemanticsPropertyReceiver,Unit> {
     override fun invoke(p1: SemanticsPropertyReceiver) {
         // The same string serves as both content description and test tag, so accessibility
         // services and UI tests find one node.
         p1.contentDescription =    "Forgot Password Enter Code Timer Value"
         p1.testTag = "Forgot Password Enter Code Timer Value"
    }
}
