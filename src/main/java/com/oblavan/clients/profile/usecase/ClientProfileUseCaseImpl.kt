/*
 * Turns the repository's note operations for a client (add, delete, edit) into result objects
 * tagged with a DataStatus. Each method takes the Flow of Resource values from ClientsRepository
 * and uses transform to emit at most one result per upstream item. SUCCESS, ERROR and LOADING map
 * to Success, Error and Loading results, in the order the repository sends them. The injected
 * repository is the only state, so calls are independent of each other.
 */
package com.oblavan.clients.profile.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.data.remote.models.clientprofile.EditNoteResponse
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.domain.repositories.ClientsRepository
import com.oblavan.clients.profile.model.AddNoteResult
import com.oblavan.clients.profile.model.EditNoteResult
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class ClientProfileUseCaseImpl
@Inject constructor(private val clientsRepository: ClientsRepository) : ClientProfileUseCase {
    override suspend fun addNote(
        clientId: Int,
        addNoteRequest: AddNoteRequest
    ): Flow<AddNoteResult> {
        // Each upstream Resource yields at most one AddNoteResult, and any status other than the
        // three handled below emits nothing.
        return clientsRepository.addNote(clientId, addNoteRequest)
            .transform {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // If a SUCCESS arrives with null data, run is skipped and nothing is
                        // emitted for that item, so the collector gets no Success result.
                        // Otherwise the nested response fields are copied into an AnnotationModel,
                        // with the date turned into text through toString.
                        it.data?.run {
                            emit(
                                AddNoteResult(
                                    status = DataStatus.Success,
                                    successResponseModel = AnnotationModel(
                                        anotacionID = this.data.noteId,
                                        descripcion = this.data.description,
                                        estado = this.data.status,
                                        clienteID = this.data.clientId,
                                        fecha = this.data.date.toString()
                                    )
                                )
                            )
                        }
                    }

                    Resource.Status.ERROR -> {
                        // Both error and its fields may be null, so getValueOrEmpty supplies its
                        // default for each missing part and the Error result still carries a full
                        // ErrorResponseModel.
                        emit(
                            AddNoteResult(
                                status = DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(
                                    message = getValueOrEmpty(it.error?.message),
                                    errorCode = getValueOrEmpty(it.error?.errorCode)
                                )
                            )
                        )
                    }

                    Resource.Status.LOADING -> {
                        // Loading results carry no payload, only the status.
                        emit(AddNoteResult(status = DataStatus.Loading))
                    }

                    else -> Unit
                }
            }
    }

    // Deleting yields the same EditNoteResult type as editing, so callers can handle both through
    // one path.
    override suspend fun deleteNote(
        clientId: Int,
        noteId: Int
    ): Flow<EditNoteResult> {
        return clientsRepository.deleteNote(clientId, noteId)
            .transform { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        // Unlike addNote, the data is cast with as and not null-checked, so a null
                        // or differently typed payload throws while the flow is collected instead
                        // of being skipped.
                        emit(
                            EditNoteResult(
                                status = DataStatus.Success,
                                successResponseModel = result.data as EditNoteResponse
                            )
                        )
                    }

                    Resource.Status.ERROR -> {
                        // Same error mapping as addNote: missing messages or codes fall back to
                        // getValueOrEmpty's default.
                        emit(
                            EditNoteResult(
                                status = DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(
                                    message = getValueOrEmpty(result.error?.message),
                                    errorCode = getValueOrEmpty(result.error?.errorCode)
                                )
                            )
                        )
                    }

                    Resource.Status.LOADING -> {
                        emit(EditNoteResult(status = DataStatus.Loading))
                    }

                    else -> Unit
                }
            }
    }

    override suspend fun editNote(
        clientId: Int,
        noteId: Int,
        addNoteRequest: AddNoteRequest
    ): Flow<EditNoteResult> {
        // Editing sends the same AddNoteRequest body used for adding, with noteId choosing the
        // note to change.
        return clientsRepository.editNote(clientId, noteId, addNoteRequest)
            .transform { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        // The payload is cast to EditNoteResponse with as, so a null or
                        // differently typed payload throws while the flow is collected.
                        emit(
                            EditNoteResult(
                                status = DataStatus.Success,
                                successResponseModel = result.data as EditNoteResponse
                            )
                        )
                    }

                    Resource.Status.ERROR -> {
                        emit(
                            EditNoteResult(
                                status = DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(
                                    message = getValueOrEmpty(result.error?.message),
                                    errorCode = getValueOrEmpty(result.error?.errorCode)
                                )
                            )
                        )
                    }

                    Resource.Status.LOADING -> {
                        emit(EditNoteResult(status = DataStatus.Loading))
                    }

                    else -> Unit
                }
            }
    }
}
