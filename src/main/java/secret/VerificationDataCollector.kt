/*
 * Sends a FetchVerificationScreenData intent built from the stored contact and document fields to
 * the view model, then collects the verification flow with a collector that holds the navigation
 * controller.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Requests the verification screen data and collects the verification flow
 * with a collector that navigates with the given controller.
 */
class VerificationDataCollector(
    private val viewModel: VerificationViewModel,
    private val countryCode: String,
    private val phoneNumber: String,
    private val email: String,
    private val documentType: String,
    private val documentNumber: String,
    private val loginRequestId: String,
    private val verificationDataFlow: Flow<Any?>,
    private val navigationController: NavController
) {
    suspend fun collectVerificationData() {
        // The intent is sent first, so collection begins only after performAction returns.
        viewModel.performAction(
            VerificationIntent.FetchVerificationScreenData(
                countryCode,
                phoneNumber,
                email,
                documentType,
                documentNumber,
                loginRequestId
            )
        )
        // Each emitted value goes to a NavControllerCollector; collect returns only when the flow
        // completes, so this method suspends until then.
        verificationDataFlow.collect(
            NavControllerCollector(navigationController, 16)
        )
    }
}
