/*
 * Request body that pairs a pending order id with the client's contact fields.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are vars so callers can fill them after construction; with default Gson settings,
 * null fields are left out of the JSON.
 */
data class PendingOrderClientRequestEntity(
    @SerializedName("IdPedidoPendiente") var idPedidoPendiente: String? = null,
    @SerializedName("Nombre") var nombre: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Telefono") var telefono: String? = null,
    @SerializedName("Direccion") var direccion: String? = null,
    @SerializedName("FlagMedio") var flagMedio: String? = null
)
