/*
 * Drives the profile screens for changing email or phone, confirming an OTP and resetting a
 * password. Each UI intent enters handleIntent, which either launches a use case call in
 * viewModelScope, rebuilds the shared screenDataModel and emits it as view state through
 * emitProfileContent, or sends a navigation effect. The screen model lives at file level, so each
 * change goes copy, assign, then emit, and later copies build on the last assigned value. Loader
 * visibility is kept apart in showLoaderProgressBar, switched on before the email, phone and reset
 * calls and also settable through displayLoader.
 */
package com.oblavan.home.view.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.intents.UpdateEmailViewState
import com.oblavan.home.view.profile.intents.UpdateEmailViewStates
import com.oblavan.home.view.profile.intents.UpdateScreenNavEffect
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.useCase.ConfermOtpUseCase
import com.oblavan.home.view.profile.useCase.ResetPasswordUseCase
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCase
import com.oblavan.home.view.profile.useCase.UpdatePhoneUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.LoaderDismissAction
import secret.confirmOtpSuspend
import secret.EditEmailNavFactory
import secret.NavigateToConfirmPhoneFactory
import secret.NavigateToUrlAction
import secret.OpenPreviousScreenEffect3
import secret.ResetPasswordCoroutine2
import secret.UpdateEmailViewStateMapper
import secret.resetPasswordCoroutine

/**
 * Hilt supplies every constructor dependency; the four use cases are public properties, so code
 * handed this instance, such as the helpers below that receive this@UpdateScreenlViewModel, can
 * reach them.
 */
@HiltViewModel
class UpdateScreenlViewModel @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val alternativeReplacementUseCase: AlternativeReplacementUseCase,
    val updateEmailUseCase: UpdateEmailUseCase,
    val updatePhoneUseCase: UpdatePhoneUseCase,
    val confermOtpUseCase: ConfermOtpUseCase,
    val resetPasswordUseCase: ResetPasswordUseCase,
    private val analyticsWrapper: AnalyticsWrapper,
    private val appPreferencesStorageContract: AppPreferencesStorageContract
) : BaseViewModel<UpdateEmailIntent, UpdateEmailViewState, UpdateScreenNavEffect>() {

    /**
     * Compose state for the progress bar; the branches set it to true synchronously before
     * launching, so it changes before the coroutine body starts.
     */
    val showLoaderProgressBar: MutableState<Boolean> = mutableStateOf(false)
    var isEmailInvalid: MutableState<Boolean> = mutableStateOf(false)
    var isMobileInValid: MutableState<Boolean> = mutableStateOf(false)

    /**
     * No screen model is emitted until a branch calls emitProfileContent.
     */
    override fun createInitialState(): UpdateEmailViewState =
        UpdateEmailViewState(UpdateEmailViewStates.UnInitialized)

    /**
     * Branches that call use cases launch in viewModelScope, so handleIntent returns at once and
     * the work is cancelled when the view model is cleared.
     */
    override fun handleIntent(intent: UpdateEmailIntent) {
        when (intent) {
            is UpdateEmailIntent.FetchUpdateScreenData -> {
                // Both error flags are cleared so the screen starts without stale errors; isMexico
                // is true only for the exact code MX, so mx or a null ISO gives false.
                screenDataModel = screenDataModel.copy(
                    isEmailDuplicate = false,
                    isEmailInvalid = false,
                    isMexico = consultoraUtils.getCountryIso() == "MX",
                )
                emitProfileContent(screenDataModel)
            }

            is UpdateEmailIntent.UpdateEmail -> {
                showLoaderProgressBar.value = true
                viewModelScope.launch {
                    // Success and error callbacks are each wrapped together with this view model
                    // and a distinct integer, 0 and 1 here, 4 and 5 in the phone branch.
                    updateEmailUseCase.updateEmailResponse(
                        LoaderDismissAction(this@UpdateScreenlViewModel, intent.onSuccess, 0),
                        LoaderDismissAction(this@UpdateScreenlViewModel, intent.onError, 1),
                        intent.profileArgumentDataModel
                    ) { isDuplicate ->
                        // Runs only for a duplicate email: the stored model is updated and
                        // emitted, so the field shows the duplicate error.
                        if (isDuplicate) {
                            screenDataModel = screenDataModel.copy(isEmailDuplicate = true)
                            emitProfileContent(screenDataModel)
                        }
                    }
                }
                // Runs right after launch returns, so the analytics intent goes out before and
                // regardless of the update result.
                performAction(UpdateEmailIntent.UpdateEmailAnalytics)
            }

            is UpdateEmailIntent.UpdatePhone -> {
                showLoaderProgressBar.value = true
                viewModelScope.launch {
                    updatePhoneUseCase.updatePhoneResponse(
                        LoaderDismissAction(this@UpdateScreenlViewModel, intent.onSuccess, 4),
                        LoaderDismissAction(this@UpdateScreenlViewModel, intent.onError, 5),
                        intent.profileArgumentDataModel
                    )
                }
            }

            is UpdateEmailIntent.ConfermOtp -> {
                // Unlike the email, phone and reset branches, this one does not switch the loader
                // on before launching.
                viewModelScope.launch {
                    confirmOtpSuspend(
                        this@UpdateScreenlViewModel,
                        intent.onSuccess,
                        intent.onError,
                        intent.profileArgumentDataModel
                    )
                }
            }

            is UpdateEmailIntent.ResetPassword -> {
                showLoaderProgressBar.value = true
                viewModelScope.launch {
                    resetPasswordCoroutine(
                        this@UpdateScreenlViewModel,
                        intent.onSuccess,
                        intent.onError,
                        intent.profileArgumentDataModel
                    )
                }
            }

            is UpdateEmailIntent.OpenConfirmEmailScreen -> {
                val encodeImageURL = URLEncoder.encode(
                    intent.profileArgumentDataModel.profileImageUrl.getValueOrEmpty(),
                    StandardCharsets.UTF_8.toString()
                )
                val data = intent.profileArgumentDataModel.copy(profileImageUrl = encodeImageURL)
                sendNavEffect { UpdateScreenNavEffect.NavigateToConfirmEmailScreen(data) }
            }

            is UpdateEmailIntent.OpenConfirmPhoneScreen -> {
                val encodeImageURL = URLEncoder.encode(
                    intent.profileArgumentDataModel.profileImageUrl.getValueOrEmpty(),
                    StandardCharsets.UTF_8.toString()
                )
                // Same encoding as the confirm-email branch, but a factory object is passed to
                // sendNavEffect where that branch passes a lambda.
                sendNavEffect(
                    NavigateToConfirmPhoneFactory(
                        intent.profileArgumentDataModel.copy(
                            profileImageUrl = encodeImageURL
                        )
                    )
                )
            }

            is UpdateEmailIntent.OpenUpdateEmailScreen -> {
                val encodeImageURL = URLEncoder.encode(
                    intent.profileArgumentDataModel.profileImageUrl.getValueOrEmpty(),
                    StandardCharsets.UTF_8.toString()
                )
                val data = intent.profileArgumentDataModel.copy(profileImageUrl = encodeImageURL)
                // The builder also receives the intent itself besides the encoded data.
                sendNavEffect(EditEmailNavFactory(data, intent))
            }

            // Matched by equality rather than by a type check.
            UpdateEmailIntent.NavigateToPreviousScreen -> {
                sendNavEffect(OpenPreviousScreenEffect3)
            }

            is UpdateEmailIntent.NavigateToURL -> {
                // The URL comes from the stored country preference, not from the intent; a missing
                // preference, a null privacyUrl or an empty string sends no effect.
                appPreferencesStorageContract.getCountryPreference()?.privacyUrl?.let {
                    if (it.isNotEmpty()) {
                        sendNavEffect(NavigateToUrlAction(it))
                    }
                }
            }


            is UpdateEmailIntent.DuplicateEmailErrorVisibility -> {
                // Copy, then assign, then emit: assigning keeps the flag for later copies, such as
                // the duplicate callback or a following FetchUpdateScreenData, which resets it.
                screenDataModel.copy(
                    isEmailDuplicate = intent.visibility
                ).run {
                    screenDataModel = this@run
                    emitProfileContent(screenDataModel)
                }
            }

            is UpdateEmailIntent.InvalidEmailErrorVisibility -> {
                // Same copy, assign, emit sequence for the invalid-email flag.
                screenDataModel.copy(
                    isEmailInvalid = intent.visibility
                ).run {
                    screenDataModel = this@run
                    emitProfileContent(screenDataModel)
                }
            }

            is UpdateEmailIntent.UpdateEmailAnalytics -> {
                // A fixed event name and three label strings; nothing from the intent is sent.
                analyticsWrapper.trackAnalyticsEvent(
            "select_content",
            "boton",
            "perfil :: correo",
            "cambiar correo :: confirmar"
                )
            }

            else -> Unit
        }
    }

    /**
     * Lets callers outside handleIntent set the loader; the branches above write the field
     * directly.
     */
    fun displayLoader(show: Boolean) {
        showLoaderProgressBar.value = show
    }

    /**
     * Maps the model to a view state and emits it; the given model is not stored, so callers
     * assign screenDataModel first when the change must persist.
     */
    fun emitProfileContent(data: UpdateEmailScreenDataModel) {
        emitViewState(UpdateEmailViewStateMapper(data))
    }

    /**
     * Though declared suspend, it returns once the coroutine is launched, without waiting for it;
     * the block is a ResetPasswordCoroutine2 built from this view model, both callbacks and the
     * arguments.
     */
    suspend fun resetPasswordCall(
        onSuccess: () -> Unit,
        onError: () -> Unit,
        profileArgumentDataModel: ProfileArgumentDataModel
    ) {
        viewModelScope.launch(
            block = ResetPasswordCoroutine2(
                this@UpdateScreenlViewModel,
                onSuccess,
                onError,
                profileArgumentDataModel
            )
        )
    }
}
