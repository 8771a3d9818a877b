/*
 * Wraps LoginScreen in a composable lambda bound to the loaded login state, the action callback
 * and the view model, so the screen renders only when the lambda is invoked in composition.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.intents.LoginViewStates
import com.oblavan.onboarding.login.view.LoginScreen
import com.oblavan.onboarding.login.viewModels.LoginViewModel

fun LoginScreenLambda(
    data: LoginViewStates.LoadedData,
    onAction: (LoginIntent) -> Unit,
    viewModel: LoginViewModel
): @Composable () -> Unit = {
    LoginScreen(
        state = data,
        userIntent = onAction,
        viewModel = viewModel
    )
}
