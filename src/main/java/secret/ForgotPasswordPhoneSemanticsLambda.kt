/*
 * Returns a semantics block that sets both the test tag and the content description to one fixed
 * label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

fun ForgotPasswordPhoneSemanticsLambda() = { it: SemanticsPropertyReceiver ->
	it.testTag = "Forgot Password Enter Code Phone Number"
	it.contentDescription = "Forgot Password Enter Code Phone Number"
}
