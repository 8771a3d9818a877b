/*
 * Gson model for an annotation record tied to a client through ClienteId and ClienteLocalID. Every
 * property is nullable with a null default, so any key missing from the JSON leaves its property
 * null. The Kotlin names differ from the keys: NotaId fills anotacionID and Status fills estado.
 */
package com.oblavan.clients.clients.data.remote.models

import com.google.gson.annotations.SerializedName

data class AnnotationResponseModel(
    @SerializedName(value = "ID")
    var id: Int? = null,
    @SerializedName(value = "NotaId")
    var anotacionID: Int? = null,
    @SerializedName(value = "Descripcion")
    var descripcion: String? = null,
    @SerializedName(value = "Status")
    var estado: Int? = null,
    @SerializedName(value = "ClienteId")
    var clienteID: Int? = null,
    @SerializedName(value = "ClienteLocalID")
    var clienteLocalID: Int? = null,
    @SerializedName(value = "Fecha")
    var fecha: String? = null,
    @SerializedName(value = "Sincronizado")
    var sincronizado: Int? = null
)
