/*
 * Maps a lookup-table row from JSON, and each field accepts either a capitalized or a lowercase
 * key, because Gson reads the alternate name when the primary one is absent.
 */
package com.oblavan.payment.model.belpay

import com.google.gson.annotations.SerializedName

/**
 * Unlike the data classes beside it, this is a plain class, so equality and hashing compare
 * references.
 */
class TypeDocumentEntity(
    @SerializedName(value = "TablaLogicaDatosID", alternate = ["tablaLogicaDatosID"])
    var tablsLogicaDatoId: Int = 0,
    @SerializedName(value = "TablaLogicaID", alternate = ["tablaLogicaID"])
    var tablaLogicaID: Int = 0,
    @SerializedName(value = "Codigo", alternate = ["codigo"])
    var codigo: String = "",
    @SerializedName(value = "Valor", alternate = ["valor"])
    var valor: String = "",
    @SerializedName(value = "Descripcion", alternate = ["descripcion"])
    var descripcion: String = ""
)
