/*
 * Starts the forgot-password screen. It first asks the view model to fetch screen data for the
 * stored argument, then collects the given flow with a NavControllerCollector built from the
 * stored NavController.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel
import kotlinx.coroutines.flow.Flow

/** 请求忘记密码页面数据，再借助 NavController 收集 flow。 */
internal class ForgotPasswordFlowLambda(
    private val viewModel: ForgotPasswordViewModel,
    private val argument: String,
    private val flow: Flow<Any?>,
    private val navController: NavController,
) {
    suspend operator fun invoke() {
        viewModel.performAction(ForgotPasswordIntent.FetchForgotPasswordScreenData(argument))
        // The fetch action is sent before collection begins, and collect suspends until the flow
        // ends, so invoke does not return while the flow is still active.
        flow.collect(NavControllerCollector(navController, 14))
    }
}
