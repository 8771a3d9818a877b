/*
 * Describes a note as the server returns it, including the consultant id, an optional reminder
 * date and the note's own Code and Message.
 */
package com.oblavan.clients.clients.data.remote.models.clientprofile

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every property has a default, a key absent from the JSON can keep its default:
 * reminderDate stays null, while date falls back to the time the object was built.
 */
data class NoteData(
    @SerializedName("NotaId")
    val noteId: Int = 0,
    @SerializedName("ConsultoraId")
    val consultantId: Int = 0,
    @SerializedName("ClienteId")
    val clientId: Int = 0,
    @SerializedName("Descripcion")
    val description: String = "",
    @SerializedName("FechaRecordatorio")
    val reminderDate: Date? = null,
    @SerializedName("Fecha")
    val date: Date = Date(),
    @SerializedName("Code")
    val innerCode: String? = null,
    @SerializedName("Message")
    val innerMessage: String? = null,
    @SerializedName("Status")
    val status: Int = 0
)
