/*
 * Runs one login attempt: it builds a request from the entered credentials and country, shows the
 * loader while waiting for the first state the login use case emits, then branches on that state.
 * A success leads to one of three outcomes: a region-restriction pop-up, a prompt to complete
 * registration, or storing credentials, tokens and profile data followed by navigation home. An
 * error code sets one view-model flag or the login error message. All effects go through the view
 * model, its stores and analytics, and the shared bottom sheet manager. Apart from its three
 * constructor values, the handler holds no state.
 */
package secret

import android.os.Bundle
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions.valueOrEmpty
import com.oblavan.capabilities.util.CommonExtensions.valueOrTrue
import com.oblavan.capabilities.util.CommonExtensions.valueOrZero
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoginSubmitHandler(
    private val loginUser: LoginIntent.LoginUser,
    private val viewModel: LoginViewModel,
    private val quickLogin: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The ISO code is computed once and reused for the request's country, for the default
        // country on success and for the error event label.
        val isoCode = CountryUtils.getSpecificCountryData(loginUser.country).isoCode
        val loginRequest = LoginRequest(
            username = loginUser.userName,
            password = loginUser.password,
            pais = isoCode,
            tipoAutenticacion = 1,
            refreshToken = null,
        )

        // The loader is switched off as soon as the first state arrives, before any branch runs.
        // Only that first emission is read, and first() throws if the flow completes without
        // emitting.
        viewModel.progressLoader(true)
        viewModel.useCase.login(loginRequest).first().let { state ->
            viewModel.progressLoader(false)

            // Statuses other than Success and Error reach the empty else branch at the end and
            // change nothing.
            when (state.status) {
                DataStatus.Success -> {
                    val responseData = state.successResponseModel

                    val appConfig =
                        viewModel.remoteConfig.remoteConfigState.value.appGeneralConfig
                    // true when the user's region is explicitly not allowed to log in
                    val hasRegionAccess = appConfig?.features?.loginRestrictions
                        ?.allowUsersByCountry?.firstOrNull {
                            // If no country entry matches the response ISO code, or no region
                            // matches the region code, the chain is null by the time valueOrTrue
                            // is applied.
                            it.iso == responseData.countryIso.valueOrEmpty
                        }?.regions?.firstOrNull { it.regionId == responseData.regionCode }
                        ?.allowed.valueOrTrue.not()

                    when {
                        // This case is checked first, so it wins even when tipoUsuario is also 3.
                        // For example, typeRestriction "3" with hasRegionAccess false falls
                        // through to the later cases instead.
                        responseData.typeRestriction == "3" && hasRegionAccess -> {
                            // The sheet's button opens the web portal for the selected country
                            // in a custom tab.
                            BottomSheetManager.publishBottomSheet(
                                true,
                                BottomSheetData(
                                    bottomSheetTitle = loginUser.content.userNotExistContent.errorTitle,
                                    bottomSheetSubTitle = loginUser.content.userNotExistContent.errorMessage,
                                    bottomSheetButtonLabel = loginUser.content.userNotExistContent.ctaLabel,
                                    bottomSheetType = BottomSheetTypeEnum.NORMAL_POP_UP,
                                    bottomSheetImage = com.oblavan.capabilities.R.drawable.ic_alert_circle,
                                    iconTint = text_black,
                                    onClick = {
                                        viewModel.performAction(
                                            LoginIntent.NavigateToChromeCustomTab(CountryUtils.registrationUrl, loginUser.country),
                                        )
                                    },
                                ),
                            )

                            // The view_popup event for the login screen is sent after the sheet is
                            // published, and its bundle carries the pop-up type.
                            Bundle().apply { putString("pop_up_type", "usa no disponible") }.also { bundle ->
                                viewModel.analytics.trackAnalyticsEvent(
                                    "view_popup",
                                    "",
                                    "login",
                                    "",
                                    bundle,
                                )
                            }
                        }

                        // This compares against the integer 3. Such users only get the
                        // complete-registration sheet, and nothing from the response is stored.
                        responseData.tipoUsuario == "3".toInt() -> {
                            viewModel.performAction(
                                intent = LoginIntent.OpenCompleteRegistrationBottomSheet,
                            )
                        }

                        else -> {
                            // Only this branch persists data: credentials, both tokens and the
                            // expiry time are all saved before the home navigation intent at the
                            // end of the branch.
                            viewModel.loginCredsStorage.saveUsernameAndPassword(
                                loginUser.userName,
                                loginUser.password,
                            )

                            viewModel.accessTokenStorage.saveAccessToken(responseData.accessToken)

                            viewModel.refreshTokenStorage.saveRefreshToken(responseData.refreshToken)

                            viewModel.accessTokenExpirationStorage.saveAccessTokenExpirationTime(
                                responseData.expirationTime,
                            )

                            // The default country is looked up again from the same ISO code that
                            // was sent in the request.
                            viewModel.useCase.setDefaultCountry(
                                data = CountryUtils.getSpecificCountryDataFromISO(isoCode),
                            )

                            // The nickname is set on every success that reaches this branch,
                            // whether or not the login is a quick login.
                            viewModel.consultoraUtils.apply {
                                setNickName(responseData.nickName.valueOrEmpty)
                                // Campaign and period are set only for a quick login, and both are
                                // reset to null at the end of this block. For example, campaign
                                // "12" is stored as 12, while a non-numeric value gives null from
                                // toIntOrNull. When getCampaign returns null, the campaign
                                // property is sent as an empty string.
                                if (quickLogin) {
                                    setCampaign(responseData.campaign.valueOrEmpty.toIntOrNull())
                                    setPeriod(responseData.period.valueOrEmpty)

                                    viewModel.analytics.setUserProperties(
                                        responseData.consultantCode.valueOrEmpty,
                                        responseData.countryIso.valueOrEmpty,
                                        responseData.regionCode.valueOrEmpty,
                                        responseData.zoneCode.valueOrEmpty,
                                        responseData.lider.valueOrZero,
                                        responseData.segmentConstancy.valueOrEmpty,
                                        campaign = getCampaign()?.toString().orEmpty(),
                                    )

                                    // This event is logged only on the quick-login path, after the
                                    // user properties are set.
                                    Bundle().apply { putString("pop_up_type", "quick login :: ingreso correcto") }
                                        .also { bundle ->
                                            viewModel.analytics.trackAnalyticsEvent(
                                                "view_popup",
                                                "",
                                                "login",
                                                "",
                                                bundle,
                                            )
                                        }

                                    // The campaign and period are cleared after the analytics
                                    // calls that read them, so the values set above last only for
                                    // this block.
                                    setCampaign(null)
                                    setPeriod(null)
                                }
                            }

                            viewModel.performAction(
                                intent = LoginIntent.NavigateToHomeScreen,
                            )
                        }
                    }
                }

                DataStatus.Error -> {
                    // Code 1001 is the no-internet case and is left out of the error event. The
                    // event label includes the ISO code.
                    if (state.errorResponseModel.errorCode != 1001) {
                        viewModel.analytics.trackAnalyticsEvent(
                            "select_content",
                            "boton",
                            "login",
                            "error login :: $isoCode",
                        )
                    }
                    // Each known code sets one view-model flag. Any other code shows the server's
                    // message through setLoginErrorMessage, with true passed alongside it.
                    when (state.errorResponseModel.errorCode) {
                        1001 -> {
                            viewModel.showNoInternet.value = true
                        }

                        1002 -> {
                            viewModel.showGenericError.value = true
                        }

                        1009 -> {
                            viewModel.showAccountBlocked.value = true
                        }

                        else -> {
                            viewModel.setLoginErrorMessage(
                                state.errorResponseModel.message,
                                true,
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
