/*
 * Sets one fixed text as both the content description and the test tag of a semantics node, so
 * accessibility services and UI tests find the timer by the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TimerSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val description = "Forgot Password Enter Code Timer"

        p1.contentDescription = description
        p1.testTag = description
    }
}
