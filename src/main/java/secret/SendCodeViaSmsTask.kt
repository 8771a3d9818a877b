/*
 * A suspend task that sends the SMS verification-code request through the view model's use case
 * and takes only the first emitted result. It then turns that result into view model state:
 * navigation to the OTP screen, an error message, or a no-internet or no-service flag.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsResult
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SendCodeViaSmsTask(
   private val viewModel: VerificationViewModel,
   private val request: SendCodeViaSmsRequest,
   private val identifier: String
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // errorVisibility and the progress bar are both raised for the request and both reset
      // afterwards, before the result is examined.
      viewModel.errorVisibility.value = true
      viewModel.setProgressbarVisibility(true)
      // first() suspends until the use case flow emits once and then cancels it. An empty flow
      // throws NoSuchElementException, which nothing here catches.
      val result: SendCodeViaSmsResult = viewModel.forgotPasswordUseCase.sendCodeViaSms(request).first()
      viewModel.errorVisibility.value = false
      viewModel.setProgressbarVisibility(false)
      when (result.status) {
         DataStatus.Success -> {
            // A Success status still needs the code "0000" to navigate; any other code shows the
            // response's message as an error.
            if (result.successResponseModel.code == "0000") {
               viewModel.performAction(
                  VerificationIntent.NavigateToOtpScreen(
                     identifier,
                     request.usercode,
                     request.celular,
                     viewModel.phoneObfuscated
                  )
               )
            } else {
               viewModel.setErrorMessage(true, result.successResponseModel.message)
            }
         }
         DataStatus.Error -> {
            // Codes 1001 and 1002 raise errorVisibility again along with the no-internet or
            // no-service flag; every other code shows the error message.
            when (result.errorResponseModel.errorCode) {
               1001 -> {
                  viewModel.errorVisibility.value = true
                  viewModel.showNoInternet.value = true
               }
               1002 -> {
                  viewModel.errorVisibility.value = true
                  viewModel.showNoService.value = true
               }
               else -> viewModel.setErrorMessage(true, result.errorResponseModel.message)
            }
         }
         else -> {}
      }
   }
}
