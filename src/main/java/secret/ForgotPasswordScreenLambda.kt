/*
 * Holds the arguments for the forgot-password screen and renders that screen when invoked from a
 * composable context.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewStates
import com.oblavan.onboarding.forgotpassword.view.ForgotPasswordScreen
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel

internal class ForgotPasswordScreenLambda(private val state:ForgotPasswordViewStates.LoadedData, private val keyboardController:SoftwareKeyboardController?, private val onEvent:(ForgotPasswordIntent) -> Unit, private val viewModel:ForgotPasswordViewModel, private val changedFlags: Int) {

    @Composable
    operator fun invoke() {
        // Passes the captured state, keyboard controller, event handler and view model straight
        // through, and the keyboard controller may be null.
        ForgotPasswordScreen(state, keyboardController, onEvent, viewModel)
    }
}
