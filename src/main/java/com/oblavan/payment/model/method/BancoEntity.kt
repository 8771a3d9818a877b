/*
 * Holds one bank as Gson reads it, each property bound to the JSON key named in its SerializedName
 * annotation.
 */
package com.oblavan.payment.model.method

import com.google.gson.annotations.SerializedName

/**
 * Strings stay nullable because an explicit JSON null replaces the empty default.
 */
data class BancoEntity(
    @SerializedName("Id")
    var id : Int = -1,
    @SerializedName("Banco")
    var banco: String? = "",
    @SerializedName("URlPaginaWeb")
    var urlWeb: String? = "",
    @SerializedName("URLIcono")
    var urlIcono: String? = "",
    @SerializedName("URIExternalApp")
    var packageApp: String? = "",
    @SerializedName("URLExternalAndroid")
    var packageAndroid: String? = "",
    @SerializedName("Estado")
    var estado: Boolean = false,
)
