/*
 * Semantics block that tags the confirm-password title of the forgot-password flow with one text,
 * used as both description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ForgotPasswordTitleSemantics4 : (SemanticsPropertyReceiver.() -> Unit) = { contentDescription = "Forgot Password Confirm Password Title"
    testTag = "Forgot Password Confirm Password Title"}
