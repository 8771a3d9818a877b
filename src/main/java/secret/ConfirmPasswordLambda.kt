/*
 * Wraps ConfirmPasswordScreen in a parameterless composable lambda that captures the loaded state,
 * keyboard controller, event callback and view model, so the screen can be passed as content.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates
import com.oblavan.onboarding.forgotpassword.view.ConfirmPasswordScreen
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel

/**
 * The captured arguments stay fixed. Each recomposition of the returned lambda passes the same
 * values.
 */
fun ConfirmPasswordLambda(data: ConfirmPasswordViewStates.LoadedData, controller: SoftwareKeyboardController?, onEvent: (Any?) -> Unit, model: ConfirmPasswordViewModel): @Composable () -> Unit = {
  ConfirmPasswordScreen(data, controller, onEvent, model)
}
