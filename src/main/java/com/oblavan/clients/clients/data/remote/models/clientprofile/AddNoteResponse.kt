/*
 * Models the reply to adding a note, with the saved note nested under the Data key.
 */
package com.oblavan.clients.clients.data.remote.models.clientprofile

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor.
 */
data class AddNoteResponse(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: NoteData = NoteData()
)
