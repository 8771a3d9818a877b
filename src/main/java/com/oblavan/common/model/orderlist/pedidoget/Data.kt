/*
 * Holds contact details plus a list of AtencionCliente entries, all optional, so missing JSON keys
 * keep their defaults.
 */
package com.oblavan.common.model.orderlist.pedidoget

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("nombreGZ") val nombreGZ: String? = null,
    @SerializedName("telefonoGZ") val telefonoGZ: String? = null,
    @SerializedName("emailGZ") val emailGZ: String? = null,
    @SerializedName("AtencionCliente") val atencionCliente: List<AtencionCliente>? = emptyList()
)
