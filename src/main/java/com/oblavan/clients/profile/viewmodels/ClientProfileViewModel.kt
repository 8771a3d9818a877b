package com.oblavan.clients.profile.viewmodels

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCase
import com.oblavan.clients.profile.intents.ClientProfileIntent
import com.oblavan.clients.profile.intents.ClientsProfileNavEffect
import com.oblavan.clients.profile.intents.ClientsProfileViewState
import com.oblavan.clients.profile.intents.ClientsProfileViewStates
import com.oblavan.clients.profile.usecase.ClientProfileUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.asActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import secret.EditProfileNav
import secret.InitialLoadingStateReducer
import secret.OpenPreviousScreenAction2

@HiltViewModel
class ClientProfileViewModel @Inject constructor(
    private val clientProfileUseCase: ClientProfileUseCase,
    private val getClientByIdUseCase: GetClientByIdUseCase,
    private val analyticsWrapper: AnalyticsWrapper
) : BaseViewModel<ClientProfileIntent, ClientsProfileViewState, ClientsProfileNavEffect>() {
    override fun createInitialState(): ClientsProfileViewState =
        ClientsProfileViewState(ClientsProfileViewStates.UnInitialized)

    override fun handleIntent(intent: ClientProfileIntent) {
        // Intents not matched here are ignored.
        when (intent) {
            is ClientProfileIntent.LoadClientProfile -> {
                // Collection runs in viewModelScope and stops when the ViewModel is cleared.
                viewModelScope.launch {
                    // A failure ends this collection in the error state with the exception's
                    // message, which may be null.
                    clientProfileUseCase.invoke(intent.id)
                        .onStart {
                            // onStart emits the loading state before the first value, so every
                            // load, including a repeated one, begins from loading.
                            emitViewState(InitialLoadingStateReducer)
                        }
                        .catch { exception ->
                            emitViewState(
                                ErrorStateReducer(exception.message)
                            )
                        }
                        .collect { profileDetails ->
                            if (profileDetails.paymentHistory.isNullOrEmpty() &&
                                profileDetails.orderDetails.isNullOrEmpty() &&
                                profileDetails.profileNotes.isNullOrEmpty()
                            ) {
                                // Shown only when payment history, orders and notes are all null
                                // or empty; one non-empty list is enough for the success state.
                                emitViewState(EmptyScreenState)
                            } else {
                                emitViewState(
                                    LoadSuccessStateReducer(
                                        profileDetails
                                    )
                                )
                            }
                        }
                }
            }

            ClientProfileIntent.NavigateToPreviousScreen -> {
                sendNavEffect(OpenPreviousScreenAction2)
            }

            is ClientProfileIntent.AddNote -> {
                viewModelScope.launch {
                    // Only a successful result reaches the callback and the refetch. Otherwise
                    // nothing is emitted and the intent's callback is not called.
                    clientProfileUseCase.unArchiveClientUseCase.addNote(
                        intent.clientModel,
                        intent.text
                    )
                        .onSuccess { annotationModel ->
                            intent.onSuccess(annotationModel)

                            // The caller's callback runs before the refetch. Each emitted client
                            // model then replaces the client in the view state. Refetch errors are
                            // dropped, so the view keeps its previous client.
                            getClientByIdUseCase.invoke(intent.clientModel.id)
                                .catch {}
                                .collect { updatedClientModel ->
                                    emitViewState(UpdateClientState(updatedClientModel))
                                }
                        }
                }
            }

            is ClientProfileIntent.EditNote -> {
                viewModelScope.launch {
                    clientProfileUseCase.unArchiveClientUseCase.editNote(
                        intent.clientModel,
                        intent.note
                    )
                        .onSuccess {
                            intent.onSuccess()

                            getClientByIdUseCase.invoke(intent.clientModel.id)
                                .catch {}
                                .collect { updatedClientModel ->
                                    emitViewState(UpdateClientState(updatedClientModel))
                                }
                        }
                }
            }

            is ClientProfileIntent.DeleteNote -> {
                viewModelScope.launch {
                    clientProfileUseCase.unArchiveClientUseCase.deleteNote(
                        intent.clientModel,
                        intent.note
                    )
                        .onSuccess {
                            intent.onSuccess()

                            getClientByIdUseCase.invoke(intent.clientModel.id)
                                .catch {}
                                .collect { updatedClientModel ->
                                    emitViewState(UpdateClientState(updatedClientModel))
                                }
                        }
                }
            }


            is ClientProfileIntent.NavigateToEditProfileScreen ->
                sendNavEffect(EditProfileNav)

            is ClientProfileIntent.ClickWhatsappButton -> {
                // The chat opens only if the package is installed and the context resolves to an
                // Activity. In any other case nothing happens.
                if (CommonUtils.checkIfAppAvailable(
                        intent.context.packageManager,
                        "com.whatsapp"
                    )
                ) {
                    intent.context.asActivity()?.let { activity ->
                        CommonUtils.openWhatsappNumber(intent.number, activity)
                    }
                }
                // Tracked on every click, whether or not the chat actually opened.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection(),
                    "abrir chat whatsapp"
                )
            }

            else -> Unit
        }
    }

    /**
     * Sets the same loading state that onStart sets, for callers outside the intent flow.
     */
    fun emitLoading() {
        emitViewState(InitialLoadingStateReducer)
    }
}
