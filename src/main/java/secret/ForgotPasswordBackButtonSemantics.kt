package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// Accessibility content description and test tag for the back button on the forgot password confirm password screen.
object ForgotPasswordBackButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The test tag matches the content description, so tests find the button by its spoken
        // text.
        receiver.contentDescription = "Forgot Password Confirm Password Back Button"
        receiver.testTag = "Forgot Password Confirm Password Back Button"
    }
}
