/*
 * Holds verification data that is already loaded, an optional keyboard controller, an intent
 * callback and the view model, so that one composable call can render CodeViaEmailOrPhoneScreen.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates.LoadedData
import com.oblavan.onboarding.forgotpassword.view.CodeViaEmailOrPhoneScreen
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController

class CodeViaEmailOrPhoneContent(
    private val loadedData: LoadedData,
    private val keyboardController: SoftwareKeyboardController?,
    private val onAction: (VerificationIntent) -> Unit,
    private val viewModel: VerificationViewModel
) {
    @Composable
    operator fun invoke() {
        // Each held value is passed on unchanged, and a null keyboard controller is passed through
        // as null.
        CodeViaEmailOrPhoneScreen(
            state = loadedData,
            softwareKeyboardController = keyboardController,
            userIntent = onAction,
            viewModel = viewModel
        )
    }
}
