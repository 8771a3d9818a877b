/*
 * Maps a client movement JSON object onto nullable Gson-bound properties, so any absent key stays
 * null. Besides the movement data it carries client identifiers, a sync flag, a balance,
 * status/message/code fields and a nested product list.
 */
package com.oblavan.clients.clients.data.remote.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Amount and balance are BigDecimal, so decimal money values parse without floating-point
 * rounding. The client ID and the products also accept an alternate key when parsed, but they are
 * written under "ClienteId" and "Pedidos".
 */
data class ClientMovementResponseModel(
    @SerializedName("ID")
    var id: Int? = null,

    @SerializedName("MovimientoId")
    var movementID: Int? = null,

    @SerializedName("Monto")
    var amount: BigDecimal? = null,

    @SerializedName("Descripcion")
    var description: String? = null,

    @SerializedName("CodigoCampania")
    var campaingCode: String? = null,

    @SerializedName("TipoMovimiento")
    var movementType: String? = null,

    @SerializedName("Nota")
    var note: String? = null,

    @SerializedName("Fecha")
    var date: String? = null,

    @SerializedName(value = "ClienteId", alternate = ["ClienteID"])
    var clientID: Int? = null,

    @SerializedName("ClienteLocalID")
    var clienteLocalID: Int? = null,

    @SerializedName("CodigoCliente")
    var clientCode: Int? = null,

    @SerializedName("Sincronizado")
    var sincronizado: Int? = null,

    @SerializedName("Saldo")
    var saldo: BigDecimal? = null,

    @SerializedName("Status")
    var estado: Int? = null,

    @SerializedName("Message")
    var message: String? = null,

    @SerializedName("Code")
    var code: String? = null,

    @SerializedName(value = "Pedidos", alternate = ["pedidos"])
    var productList: List<ProductResponseModel>? = null
)
