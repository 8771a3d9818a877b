/*
 * Runs the forgot-password identification screen, where handleIntent turns each
 * ForgotPasswordIntent into a view state, a nav effect or a background request. Loading the screen
 * copies the intent's country into the use case's content, logs a screen view and emits a loaded
 * state. Submitting details first checks both fields into Compose state holders and stops if
 * either is empty. Otherwise it stores the values and launches the recovery request in
 * viewModelScope. The internal setters and the dismiss functions change the same loader, error and
 * dialog flags that the screen observes.
 */
package com.oblavan.onboarding.forgotpassword.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordNavEffect
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewState
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewStates
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.CloseForgotPasswordEffectProvider
import secret.ForgotPasswordLoadedStateReducer
import secret.InitialLoadingState3
import secret.OpenVerificationEffectFactory
import secret.RecoverPasswordFlowAction

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    internal val forgotPasswordUseCase: ForgotPasswordUseCase,
    internal val forgotPasswordAnalyticsWrapper: AnalyticsWrapper
) : BaseViewModel<ForgotPasswordIntent, ForgotPasswordViewState, ForgotPasswordNavEffect>() {

    /**
     * Text shown under the id or username field, set during validation or by
     * setUserIdentificationErrorMessage.
     */
    val errorMessage = mutableStateOf("")
    val showLoader = mutableStateOf(false)
    val overlayVisibility = mutableStateOf(false)
    val showNoInternet = mutableStateOf(false)
    val showNoService = mutableStateOf(false)
    val usernameErrorVisibility = mutableStateOf(false)
    val countryErrorVisibility = mutableStateOf(false)
    val countryErrorMessage = mutableStateOf("")
    /**
     * Assigned only after validation passes, so a rejected submit leaves the earlier values in
     * place.
     */
    var country: String = ""
    var idOrUsername: String = ""

    /**
     * The state stays UnInitialized until FetchForgotPasswordScreenData emits a loaded state.
     */
    override fun createInitialState(): ForgotPasswordViewState =
        ForgotPasswordViewState(ForgotPasswordViewStates.UnInitialized)

    override fun handleIntent(intent: ForgotPasswordIntent) {
        when (intent) {
            is ForgotPasswordIntent.FetchForgotPasswordScreenData -> {
                val forgotPasswordUserIdentificationScreenContent =
                    forgotPasswordUseCase.getForgotPasswordUserIdentificationScreenContent()
                // The content object is changed in place to carry the intent's country before the
                // reducer wraps it.
                forgotPasswordUserIdentificationScreenContent.country = intent.country
                forgotPasswordAnalyticsWrapper.trackScreenView(
                    "ForgotPasswordScreen"
                )
                emitViewState(
                    ForgotPasswordLoadedStateReducer(
                        forgotPasswordUserIdentificationScreenContent
                    )
                )
            }

            is ForgotPasswordIntent.FetchUserDetails -> {
                // Each flag is set to whether its field is empty. For example, country "" and id
                // "abc" give countryErrorVisibility true and usernameErrorVisibility false.
                mapOf(
                    countryErrorVisibility to intent.country.isEmpty(),
                    usernameErrorVisibility to intent.idOrUsername.isEmpty()
                ).forEach {
                    it.key.value = it.value
                }
                // The messages follow the flags just set, so filling a field clears its old error
                // text on the next submit.
                countryErrorMessage.value = if (countryErrorVisibility.value) {
                    intent.content.countryErrorMessage
                } else {
                    ""
                }
                errorMessage.value = if (usernameErrorVisibility.value) {
                    intent.content.userErrorMessage
                } else {
                    ""
                }

                // If either field is empty, handling ends here with every relevant error shown at
                // once, and no request is built.
                if (countryErrorVisibility.value || usernameErrorVisibility.value) {
                    return
                }
                country = intent.country
                idOrUsername = intent.idOrUsername

                // The request carries the ISO code looked up for the country, not the raw country
                // value.
                val fetchUserDetailsRequest = FetchUserDetailsRequest(
                    CountryUtils.getSpecificCountryData(intent.country)
                        .isoCode,
                    intent.idOrUsername
                )
                val resourceString = intent.content.userDoesNotExistMessage
                // The request runs in viewModelScope, so it is cancelled when the view model is
                // cleared, and handleIntent does not wait for it.
                viewModelScope.launch(
                    block = RecoverPasswordFlowAction(
                        this@ForgotPasswordViewModel,
                        fetchUserDetailsRequest
                    )
                )
            }

            is ForgotPasswordIntent.NavigateToVerificationProcessScreen -> {
                // The effect is built from both the intent and this view model.
                sendNavEffect(
                    OpenVerificationEffectFactory(
                        intent,
                        this
                    )
                )
            }

            is ForgotPasswordIntent.CloseForgotPasswordScreen -> {
                sendNavEffect(CloseForgotPasswordEffectProvider)
            }
        }
    }

    internal fun setProgressbarVisibility(isVisible: Boolean) {
        // Only changes the loader flag. The overlay and dialog flags stay as they are.
        showLoader.value = isVisible
    }

    internal fun setUserIdentificationErrorMessage(isVisible: Boolean, message: String) {
        // Sets the visibility and the text together, so the caller supplies the message even when
        // hiding it.
        usernameErrorVisibility.value = isVisible
        errorMessage.value = message
    }

    fun emitLoading() {
        // Replaces whatever view state is current with a loading state.
        emitViewState(InitialLoadingState3.INSTANCE)
    }

    /**
     * Closes the no-internet dialog and clears the loader and overlay it left on the screen.
     */
    fun dismissNoInternet() {
        showNoInternet.value = false
        showLoader.value = false
        overlayVisibility.value = false
    }

    /**
     * Closes the generic error dialog and clears the overlay, leaving the form usable.
     */
    fun hideLoadingOverlay() {
        // Unlike dismissNoInternet, this leaves showLoader as it is.
        showNoService.value = false
        overlayVisibility.value = false
    }
}
