/*
 * Suspending step that sends a FetchOtpScreenData intent with the user id, code, phone and token
 * to the view model. It then collects the given view-state flow with a collector bound to the
 * NavController.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlinx.coroutines.flow.Flow

class OtpSubmitCoroutine(
    private val viewModel: OtpViewModel,
    private val userId: String,
    private val otpCode: String,
    private val phone: String,
    private val token: String,
    private val viewStates: Flow<Any?>,
    private val navController: NavController
) {
    suspend operator fun invoke() {
        viewModel.performAction(OtpIntent.FetchOtpScreenData(userId, otpCode, phone, token))
        // collect suspends until the flow completes or the coroutine is cancelled, so invoke does
        // not return while the view-state flow is still active.
        viewStates.collect(BonusScreenStateCollector(navController, 15))
    }
}
