/*
 * Holds one reminder that Gson parses from JSON; every field is nullable, so a missing key leaves
 * null.
 */
package com.oblavan.clients.clients.data.remote.models

import com.google.gson.annotations.SerializedName

data class ReminderResponseModel(
    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName(value = "RecordatorioId", alternate = ["ClienteRecordatorioId"])
    var recordatorioId: Int? = null,

    @SerializedName(value = "ClienteId", alternate = ["ClienteID"])
    var clienteID: Int? = null,

    @SerializedName("ClienteLocalID")
    var clienteLocalID: Int? = null,

    @SerializedName("Fecha")
    var fecha: String? = null,

    @SerializedName("Descripcion")
    var descripcion: String? = null,

    @SerializedName("Sincronizado")
    var sincronizado: Int? = null,

    @SerializedName("Status")
    var estado: Int? = null
)
