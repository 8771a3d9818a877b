/*
 * Suspend step of the forgot-password flow that looks up a user's details and routes the screen on
 * the result. Depending on the result it navigates to verification, shows an identification error,
 * or raises the no-internet or no-service overlay, logging analytics for the success and
 * user-error paths. The scope argument is not used.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RecoverPasswordFlowAction(
    private val viewModel: ForgotPasswordViewModel,
    private val request: FetchUserDetailsRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loader is shown only while the first flow value is awaited; some error branches
        // below turn the overlay back on.
        viewModel.overlayVisibility.value = true
        viewModel.setProgressbarVisibility(true)
        val result =
            viewModel.forgotPasswordUseCase.fetchUserDetails(request).first()
        viewModel.overlayVisibility.value = false
        viewModel.setProgressbarVisibility(false)
        // Statuses other than Success and Error reach the empty branch and leave everything hidden
        // with no message.
        when (result.status) {
            DataStatus.Success -> {
                val response = result.successResponseModel
                val code = response.code
                // A Success result still carries a business code: only "0000" counts as a match,
                // and any other code shows the response's message as an identification error.
                if (code == "0000") {
                    val analyticsWrapper = viewModel.forgotPasswordAnalyticsWrapper
                    // The label ends with the country's ISO code and the entered id or username,
                    // joined by " :: ".
                    val eventCategorySix = "olvide contrasena :: continuar :: " +
                        CountryUtils.getSpecificCountryData(viewModel.country).isoCode + " :: " + viewModel.idOrUsername
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "login :: recovery",
                        eventCategorySix
                    )
                    // Passes both the masked and the plain email and phone from the response,
                    // along with the country and id from the view model.
                    viewModel.performAction(
                        ForgotPasswordIntent.NavigateToVerificationProcessScreen(
                            response.data.emailObfuscated,
                            response.data.phoneObfuscated,
                            response.data.email,
                            response.data.phone,
                            viewModel.country,
                            viewModel.idOrUsername
                        )
                    )
                } else {
                    val analyticsWrapper2 = viewModel.forgotPasswordAnalyticsWrapper
                    val eventCategoryFour = "olvide contrasena :: usuario error"
                    analyticsWrapper2.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "login :: recovery",
                        eventCategoryFour
                    )
                    viewModel.setUserIdentificationErrorMessage(
                        true,
                        response.message
                    )
                }
            }

            DataStatus.Error -> {
                val errorModel = result.errorResponseModel
                val errorCode = errorModel.errorCode
                // Routing by code: 1001 shows no internet, 1002 skips this block and reaches no
                // service, and any other code, say 500, is treated as a user error that shows the
                // server's message.
                if (errorCode == 1001 || errorCode != 1002) {
                    if (errorCode == 1001) {
                        viewModel.overlayVisibility.value = true
                        viewModel.showNoInternet.value = true
                        return
                    }
                    val analyticsWrapper3 = viewModel.forgotPasswordAnalyticsWrapper
                    val eventCategorySix2 = "olvide contrasena :: usuario error"
                    analyticsWrapper3.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "login :: recovery",
                        eventCategorySix2
                    )
                    viewModel.setUserIdentificationErrorMessage(
                        true,
                        errorModel.message
                    )
                    return
                }
                viewModel.overlayVisibility.value = true
                viewModel.showNoService.value = true
            }

            else -> {}
        }
    }
}
