/*
 * Hilt view model for editing a client: screen intents become view states and one-shot navigation
 * effects through the base class's emitViewState and sendNavEffect. Loading a client collects the
 * by-id use case and maps its resources to loaded, error or offline states. Saving collects the
 * edit use case and asks to go back only on success. The state starts UnInitialized, and the
 * destination then calls emitLoading, so a loader shows until the first usable resource arrives.
 */
package com.oblavan.clients.editprofile.presentation.viewmodels

import androidx.lifecycle.viewModelScope

import com.oblavan.capabilities.network.rest.data.ErrorCode
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCase
import com.oblavan.clients.editprofile.domain.usecases.EditClientUseCase
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileIntent
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileNavEffect
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.clients.editprofile.presentation.intents.ClientsEditProfileViewState
import com.oblavan.clients.profile.usecase.ClientProfileUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.logger.Logger

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ClientEditProfileViewModel @Inject constructor(
    private val clientProfileUseCase: ClientProfileUseCase,
    private val getClientByIdUseCase: GetClientByIdUseCase,
    val editClientUseCase: EditClientUseCase
) : BaseViewModel<ClientEditProfileIntent, ClientsEditProfileViewState, ClientEditProfileNavEffect>() {

    override fun createInitialState(): ClientsEditProfileViewState {
        // UnInitialized is the signal the destination uses to call emitLoading; no data is
        // requested here.
        return ClientsEditProfileViewState(ClientEditProfileViewStates.UnInitialized)
    }

    override fun handleIntent(intent: ClientEditProfileIntent) {
        when (intent) {
            is ClientEditProfileIntent.GetClientById -> {
                val id = intent.id
                // Each GetClientById intent starts a new collector in viewModelScope, so repeated
                // intents run side by side and are all cancelled with the view model.
                viewModelScope.launch {
                    // SUCCESS with non-null data shows the client, and ERROR shows the offline state
                    // when there is no network, else the error state. Other statuses leave the
                    // current state untouched.
                    getClientByIdUseCase(id).collect { resource ->
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                // Only the first client of the result is shown; a null or empty
                                // list emits nothing, so the previous state stays.
                                resource.data?.firstOrNull()?.let { client ->
                                    emitViewState {
                                        ClientsEditProfileViewState(
                                            ClientEditProfileViewStates.LoadedData(clientModel = client)
                                        )
                                    }
                                }
                            }

                            Resource.Status.ERROR -> {
                                emitViewState {
                                    ClientsEditProfileViewState(
                                        if (resource.error?.errorCode == ErrorCode.NETWORK_NOT_AVAILABLE)
                                            ClientEditProfileViewStates.Offline(offlineErrorModel = OfflineErrorModel.emptyValue)
                                        else ClientEditProfileViewStates.Error()
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }

            is ClientEditProfileIntent.SaveEditedClient -> {
                Logger.d { "Saving edited client" }

                val client: ClientModel = intent.client
                viewModelScope.launch {
                    // Only SUCCESS navigates back; errors and other statuses are dropped, so the
                    // screen stays open without any error state.
                    editClientUseCase(client).collect { resource ->
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                sendNavEffect { ClientEditProfileNavEffect.OpenPreviousScreen }
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Same effect as a successful save: the destination pops the back stack.
            ClientEditProfileIntent.NavigateToPreviousScreen -> {
                sendNavEffect { ClientEditProfileNavEffect.OpenPreviousScreen }
            }

            else -> {}
        }
    }

    /**
     * Called from composition while the state is UnInitialized; the InitialLoading state it emits
     * has showLoader set, so the loader is drawn.
     */
    fun emitLoading() {
        emitViewState {
            ClientsEditProfileViewState(ClientEditProfileViewStates.InitialLoading(showLoader = true))
        }
    }
}
