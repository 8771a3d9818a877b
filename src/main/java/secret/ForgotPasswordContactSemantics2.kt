/*
 * Sets one fixed text as both test tag and content description, so UI tests and accessibility
 * services find the same contact details element.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordContactSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "Forgot Password Send Code Contact Details"
        p1.contentDescription = "Forgot Password Send Code Contact Details"
    }
}
