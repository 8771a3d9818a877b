/*
 * Turns confirm-email screen intents into view states, navigation effects and analytics events.
 * The screen data lives in the top-level emailScreenData, which every instance shares, and each
 * emission wraps a snapshot of it. An email update first shows the loader and overlay, then runs
 * the use case in viewModelScope. The success and error callbacks hide them again through
 * displayLoader, and on error an Error state follows. Moving to email editing logs an event, then
 * URL-encodes the profile image URL before handing it to the navigation effect.
 */
package com.oblavan.home.view.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.intents.ConfirmEmailIntent
import com.oblavan.home.view.profile.intents.ConfirmEmailViewState
import com.oblavan.home.view.profile.intents.ConfirmEmailViewStates
import com.oblavan.home.view.profile.intents.ConfirmScreenNavEffect
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmEmailViewModel @Inject constructor(
    val updateEmailUseCase: UpdateEmailUseCase,
    private val analyticsWrapper: AnalyticsWrapper
) : BaseViewModel<ConfirmEmailIntent, ConfirmEmailViewState, ConfirmScreenNavEffect>() {

    /**
     * The screen starts empty; screen data appears only once FetchConfirmEmailScreenData or an
     * update is handled.
     */
    override fun createInitialState(): ConfirmEmailViewState {
        return ConfirmEmailViewState(ConfirmEmailViewStates.UnInitialized)
    }

    override fun handleIntent(intent: ConfirmEmailIntent) {
        when (intent) {
            is ConfirmEmailIntent.FetchConfirmEmailScreenData -> {
                // Captures the current shared value so the emitted state reflects this moment, not
                // a later write to the global.
                val screenData = emailScreenData
                emitViewState {
                    ConfirmEmailViewState(ConfirmEmailViewStates.LoadedData(data = screenData))
                }
            }

            is ConfirmEmailIntent.UpdateEmail -> {
                val onSuccess = intent.onSuccess
                val onError = intent.onError
                val updateEmailModel = intent.profileArgumentDataModel
                // The receiver state is ignored; each call yields a fresh Error regardless of what
                // was shown.
                val errorState: ConfirmEmailViewState.() -> ConfirmEmailViewState = {
                    ConfirmEmailViewState(ConfirmEmailViewStates.Error())
                }
                // The flags are set and emitted before launching, so the in-progress state always
                // precedes any use case callback.
                emailScreenData = emailScreenData.copy(isLoaderVisible = true, overlayVisibility = true)
                val screenData = emailScreenData
                emitViewState {
                    ConfirmEmailViewState(ConfirmEmailViewStates.LoadedData(data = screenData))
                }
                viewModelScope.launch {
                    // Progress is hidden on both success and failure; on failure the Error
                    // state then replaces this Loaded state.
                    updateEmailUseCase.updateEmailResponse(
                        onSuccess = {
                            displayLoader(false)
                            onSuccess()
                        },
                        onError = {
                            displayLoader(false)
                            onError()
                            emitViewState(errorState)
                        },
                        profileArgumentDataModel = updateEmailModel,
                        onDuplicateEmail = {}
                    )
                }
            }

            is ConfirmEmailIntent.ForwardMailAnalytics -> {
                // The resend-mail action only records an event; state and navigation are
                // untouched.
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = "perfil :: verificar correo",
                    selectedContent = "reenviar correo"
                )
            }

            is ConfirmEmailIntent.NavigateToEditEmailScreen -> {
                val data = intent.profileArgumentDataModel
                val encodedImageUrl = URLEncoder.encode(
                    intent.profileArgumentDataModel.profileImageUrl.getValueOrEmpty(),
                    StandardCharsets.UTF_8.toString()
                )
                // Only the image URL is replaced; every other field of the model passes through as
                // given.
                val updatedData = data.copy(profileImageUrl = encodedImageUrl)
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = "perfil :: verificar correo",
                    selectedContent = "cambiar correo"
                )
                // The effect carries the encoded copy plus the intent's updateValue unchanged.
                sendNavEffect {
                    ConfirmScreenNavEffect.NavigateEditEmail(profileArgumentDataModel = updatedData, intent.updateValue)
                }
            }
        }
    }

    // Toggles the progress indicator and update state, then re-emits the screen data.
    fun displayLoader(show: Boolean) {
        // Loader and overlay always switch together; no path here sets them apart.
        emailScreenData = emailScreenData.copy(isLoaderVisible = show, overlayVisibility = show)
        val screenData = emailScreenData
        emitViewState {
            ConfirmEmailViewState(ConfirmEmailViewStates.LoadedData(data = screenData))
        }
    }

    override fun onCleared() {
        // emailScreenData outlives this view model, so clearing the flags keeps a later instance
        // from opening with the loader already visible.
        emailScreenData = emailScreenData.copy(isLoaderVisible = false, overlayVisibility = false)
        super.onCleared()
    }
}
