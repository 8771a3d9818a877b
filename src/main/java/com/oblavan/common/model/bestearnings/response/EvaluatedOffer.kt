/*
 * Gson model of one evaluated offer in a best-earnings reply, pairing catalogue data such as
 * prices, name and image with order identifiers read from the PedidoID, PedidoDetalleID and
 * ClienteID keys.
 */
package com.oblavan.common.model.bestearnings.response

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.bestearnings.request.Component

/**
 * Every property is nullable, so a key missing from the JSON leaves null; components uses the
 * request-side Component type rather than BestEarningOfferComponent.
 */
data class EvaluatedOffer(
    @SerializedName("Components")
    val components: List<Component>?,
    @SerializedName("Cuv")
    val cuv: String?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("LastAdded")
    val lastAdded: Int?,
    @SerializedName("NormalPrice")
    val normalPrice: Double?,
    @SerializedName("OfferName")
    val offerName: String?,
    @SerializedName("OfferType")
    val offerType: String?,
    @SerializedName("Price")
    val price: Double?,
    @SerializedName("Quantity")
    val quantity: Int?,
    @SerializedName("StrategyCode")
    val strategyCode: Int?,
    @SerializedName("EsBackOrder")
    val isBackOrder: Boolean?,
    @SerializedName("ClienteID")
    val cliendId: Int?,
    @SerializedName("PedidoDetalleID")
    val pedidoDetailId: Int?,
    @SerializedName("PedidoID")
    val pedidoId: Int?,
    @SerializedName("TipoOfertaSisID")
    val typeOfferSisId: Int?,
    @SerializedName("SetID")
    val setId: Int?
)
