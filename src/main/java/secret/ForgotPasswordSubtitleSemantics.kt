/*
 * Tags the forgot-password enter-code subtitle for accessibility and UI tests by setting its
 * node's test tag and content description.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ForgotPasswordSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.testTag = "Forgot Password Enter Code SubTitle"
        it.contentDescription = "Forgot Password Enter Code Subitle"
    }
}
