/*
 * Models the reply to editing a note, where Data is a single Boolean rather than a note object.
 */
package com.oblavan.clients.clients.data.remote.models.clientprofile

import com.google.gson.annotations.SerializedName

data class EditNoteResponse(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: Boolean = false
)
