/*
 * Starts loading the confirm-password screen and then listens to a flow. Each emitted value goes
 * to a ClientProfileCollector built with the next route and the nav controller. The view-model
 * action is always dispatched before collection begins.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import kotlinx.coroutines.flow.Flow

// Wrapper for collecting confirm password flow
class ConfirmPasswordFlowCollector(
    private val viewModel: ConfirmPasswordViewModel,
    private val email: String,
    private val password: String,
    private val confirmPassword: String,
    private val nextRoute: String,
    private val flow: Flow<*>,
    private val navController: NavController
) {
    /**
     * Suspends for as long as collection lasts, since collect returns only when the flow completes
     * or the coroutine is cancelled.
     */
    suspend fun run() {
        viewModel.performAction(
            ConfirmPasswordIntent.FetchConfirmPasswordScreenData(
                email,
                password,
                confirmPassword,
                nextRoute
            )
        )
        flow.collect(
            ClientProfileCollector(
                nextRoute,
                navController
            )
        )
    }
}
