package secret

import androidx.compose.runtime.Composable
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewActions
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates.LoadedData
import com.oblavan.onboarding.forgotpassword.view.CodeViaEmailOrPhoneScreen
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Holds the screen arguments so the screen can be drawn later. loadedData is already-loaded state,
 * and keyboardController may be null.
 */
class CodeViaEmailOrPhoneContent(
    private val loadedData: LoadedData,
    private val keyboardController: SoftwareKeyboardController?,
    private val onAction: (VerificationViewActions) -> Unit,
    private val viewModel: VerificationViewModel
) {
    @Composable
    operator fun invoke() {
        CodeViaEmailOrPhoneScreen(
            viewState = loadedData,
            keyboardController = keyboardController,
            onAction = onAction,
            viewModel = viewModel
        )
    }
}
