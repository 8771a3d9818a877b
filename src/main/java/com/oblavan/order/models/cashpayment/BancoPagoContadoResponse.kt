/*
 * Gson fills one bank entry from the "BancosPagoContado" list into this model. The JSON key
 * "Banco" maps to nombre, and every field is nullable, so absent keys stay null.
 */
package com.oblavan.order.models.cashpayment

import com.google.gson.annotations.SerializedName

data class BancoPagoContadoResponse(

    @field:SerializedName("Id")
    val id: Int?,

    @field:SerializedName("Banco")
    val nombre: String?,

    @field:SerializedName("URLPaginaWeb")
    val urlPaginaWeb: String?,

    @field:SerializedName("URLIconoApp")
    val urlIconoApp: String?,

    @field:SerializedName("URLIcono")
    val urlIcono: String?,

    @field:SerializedName("URLExternalApp")
    val urlExternalApp: String?
)
