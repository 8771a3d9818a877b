/*
 * Drives the client profile screen: handleIntent turns view intents into coroutines in
 * viewModelScope, calls the client and note use cases, and reports back through emitViewState and
 * sendNavEffect. The screen state moves from UnInitialized through InitialLoading to LoadedData or
 * Error as the client flow emits. A successful note add, edit or delete first calls the intent's
 * onSuccess callback, then refreshClient refetches the client and replaces the one shown.
 */
package com.oblavan.clients.profile.viewmodels

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCase
import com.oblavan.clients.profile.intents.ClientProfileIntent
import com.oblavan.clients.profile.intents.ClientsProfileNavEffect
import com.oblavan.clients.profile.intents.ClientsProfileViewState
import com.oblavan.clients.profile.intents.ClientsProfileViewStates
import com.oblavan.clients.profile.usecase.ClientProfileUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.asActivity
import com.oblavan.core.utils.getValueOrEmpty
import java.time.LocalDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import secret.OpenPreviousScreenAction2

@HiltViewModel
class ClientProfileViewModel @Inject constructor(
    val clientProfileUseCase: ClientProfileUseCase,
    private val getClientByIdUseCase: GetClientByIdUseCase,
    private val analyticsWrapper: AnalyticsWrapper
) : BaseViewModel<ClientProfileIntent, ClientsProfileViewState, ClientsProfileNavEffect>() {
    override fun createInitialState(): ClientsProfileViewState =
        ClientsProfileViewState(ClientsProfileViewStates.UnInitialized)

    /**
     * Branches that fetch run in their own viewModelScope coroutine, so several requests can
     * overlap and all are cancelled when the ViewModel is cleared; navigation and the WhatsApp
     * button run directly on the calling thread, and unmatched intents are ignored.
     */
    override fun handleIntent(intent: ClientProfileIntent) {
        when (intent) {
            is ClientProfileIntent.LoadClientProfile -> {
                viewModelScope.launch {
                    // A failure ends this collection in the error state.
                    getClientByIdUseCase.invoke(intent.id)
                        .onStart {
                            // onStart runs before the use case flow emits, so loading shows even
                            // if the first emission is slow or the flow fails at once.
                            emitLoading()
                        }
                        .catch { emitError() }
                        .collect { resource ->
                            when (resource.status) {
                                // A SUCCESS whose data is null or empty becomes an error;
                                // otherwise only the first client in the list is shown. Statuses
                                // other than SUCCESS and ERROR leave the state as it is.
                                Resource.Status.SUCCESS -> resource.data?.firstOrNull()?.let { showClient(it) } ?: emitError()
                                Resource.Status.ERROR -> emitError()
                                else -> Unit
                            }
                        }
                }
            }

            ClientProfileIntent.NavigateToPreviousScreen -> {
                sendNavEffect(OpenPreviousScreenAction2)
            }

            is ClientProfileIntent.AddNote -> {
                viewModelScope.launch {
                    val client = intent.clientModel
                    // A new note gets 0 as its first field, the client's id in the third slot, and
                    // today's local date as LocalDate.toString() gives it, in yyyy-MM-dd form.
                    val request = AddNoteRequest(
                        0, client.clientID.getValueOrZero(), client.id.getValueOrZero(), intent.text,
                        client.state.getValueOrZero(), LocalDate.now().toString(), client.synchronized.getValueOrZero()
                    )
                    // Only a DataStatus.Success result triggers the callback and refetch; any
                    // other result is dropped without changing the view or telling the caller.
                    clientProfileUseCase.addNote(client.clientID.getValueOrZero(), request)
                        .collect { result ->
                            if (result.status == DataStatus.Success) {
                                // refreshClient suspends this collect block until the refetch flow
                                // completes, so a later result from addNote waits for it.
                                intent.onSuccess(result.successResponseModel)
                                // The caller's callback runs before the refetch.
                                refreshClient(client)
                            }
                        }
                }
            }

            is ClientProfileIntent.EditNote -> {
                viewModelScope.launch {
                    val client = intent.clientModel
                    val note = intent.note
                    // Unlike AddNote, this keeps the note's own id, description and date and puts
                    // 0 where AddNote puts the client's id; the text sent is note.descripcion, so
                    // the note must already carry the edited text.
                    val request = AddNoteRequest(
                        note.anotacionID.getValueOrZero(), client.clientID.getValueOrZero(), 0,
                        note.descripcion.getValueOrEmpty(), client.state.getValueOrZero(),
                        note.fecha.getValueOrEmpty(), client.synchronized.getValueOrZero()
                    )
                    clientProfileUseCase.editNote(client.clientID.getValueOrZero(), note.anotacionID.getValueOrZero(), request)
                        .collect { result ->
                            if (result.status == DataStatus.Success) {
                                intent.onSuccess()
                                refreshClient(client)
                            }
                        }
                }
            }

            is ClientProfileIntent.DeleteNote -> {
                viewModelScope.launch {
                    val client = intent.clientModel
                    // Only the client's clientID and the note's anotacionID are passed, the same
                    // pair the edit uses.
                    clientProfileUseCase.deleteNote(client.clientID.getValueOrZero(), intent.note.anotacionID.getValueOrZero())
                        .collect { result ->
                            if (result.status == DataStatus.Success) {
                                intent.onSuccess()
                                refreshClient(client)
                            }
                        }
                }
            }


            is ClientProfileIntent.NavigateToEditProfileScreen ->
                sendNavEffect { ClientsProfileNavEffect.NavigateToEditProfileScreen }

            is ClientProfileIntent.ClickWhatsappButton -> {
                // WhatsApp opens only when the app is installed and the context resolves to an
                // Activity; otherwise the click shows nothing.
                if (CommonUtils.checkIfAppAvailable(
                        intent.context.packageManager,
                        "com.whatsapp"
                    )
                ) {
                    intent.context.asActivity()?.let { activity ->
                        CommonUtils.openWhatsappNumber(intent.number, activity)
                    }
                }
                // The event is sent on every click, whether or not WhatsApp opened.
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

    fun emitLoading() {
        emitViewState { copy(clientsProfileState = ClientsProfileViewStates.InitialLoading(true)) }
    }

    private fun emitError() {
        // Error() carries no details, so the cause from catch or the ERROR resource is not kept.
        emitViewState { copy(clientsProfileState = ClientsProfileViewStates.Error()) }
    }

    private fun showClient(client: ClientModel) {
        emitViewState { copy(clientsProfileState = ClientsProfileViewStates.LoadedData(client = client)) }
    }

    /**
     * Loads the client again after a note changed; each emitted client replaces the one shown.
     * Errors are dropped, so the view keeps its previous client.
     */
    private suspend fun refreshClient(client: ClientModel) {
        // This refetch uses client.id as a string, while the first load uses the intent's id. No
        // loading state is emitted, so the current client stays visible meanwhile.
        getClientByIdUseCase.invoke(client.id.toString())
            .catch {}
            .collect { resource -> resource.data?.firstOrNull()?.let { showClient(it) } }
    }
}
