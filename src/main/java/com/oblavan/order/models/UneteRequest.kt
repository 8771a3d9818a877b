/*
 * Holds three immutable nullable values, each read and written by Gson under its annotated JSON
 * key.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class UneteRequest(

    @SerializedName("CodigoConsultora")
    val consultoraCode: String?,
    @SerializedName("TipoUsuario")
    val userType: Int?,
    @SerializedName("PaisID")
    val countryId: Int?
)
