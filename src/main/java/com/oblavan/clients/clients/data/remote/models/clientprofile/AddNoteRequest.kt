/*
 * Describes a note to send to the server as JSON; Gson writes each property under its
 * SerializedName key, not its Kotlin name.
 */
package com.oblavan.clients.clients.data.remote.models.clientprofile

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so callers must supply every field, including both client ids.
 */
data class AddNoteRequest(
    @SerializedName("NotaId")
    val noteId: Int,
    @SerializedName("ClienteId")
    val clientId: Int,
    @SerializedName("ClienteLocalID")
    val clientLocalId: Int,
    @SerializedName("Descripcion")
    val description: String,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Fecha")
    val date: String,
    @SerializedName("Sincronizado")
    val synchronized: Int
)
