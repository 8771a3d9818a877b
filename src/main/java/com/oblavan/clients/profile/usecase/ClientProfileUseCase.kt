package com.oblavan.clients.profile.usecase

import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.profile.model.AddNoteResult
import com.oblavan.clients.profile.model.EditNoteResult
import kotlinx.coroutines.flow.Flow

/**
 * Use case for managing the notes of a client profile
 * */
interface ClientProfileUseCase {

    /**
     * Add Note for a client
     * */
    suspend fun addNote(
        clientId: Int,
        addNoteRequest: AddNoteRequest
    ): Flow<AddNoteResult>

    /**
     * Edit an existing Note
     * */
    suspend fun editNote(
        clientId: Int,
        noteId: Int,
        addNoteRequest: AddNoteRequest
    ): Flow<EditNoteResult>

    /**
     * Delete an existing Note
     * */
    suspend fun deleteNote(
        clientId: Int,
        noteId: Int
    ): Flow<EditNoteResult>
}
