/*
 * A singleton semantics block that writes one identical literal string to a node's test tag and to
 * its accessibility description.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordTitleSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "Forgot Password Email Verification Title"
        p1.contentDescription = "Forgot Password Email Verification Title"

    }

}
