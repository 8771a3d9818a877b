/*
 * Payment type record mapped from JSON by Gson, with Spanish keys bound through SerializedName.
 */
package com.oblavan.payment.model.method

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and missing keys keep -1,
 * empty strings or false.
 */
data class TipoPagoEntity (
    @SerializedName("PagoEnLineaTipoPagoId")
    var tipoId: Int = -1,
    @SerializedName("Descripcion")
    var descripcion: String = "",
    @SerializedName("Codigo")
    var codigo: String = "",
    @SerializedName("Estado")
    var estado: Boolean = false
)
