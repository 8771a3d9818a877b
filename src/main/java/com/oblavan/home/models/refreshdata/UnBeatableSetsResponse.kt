package com.oblavan.home.models.refreshdata

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct

/**
 * The Code / Message / Data envelope of api/v1.2/Pedido/PopupOfertaExclusiva; data stays null
 * when the body carries none.
 */
data class UnBeatableSetsResponse(
    @SerializedName(value = "Code")
    val code: String = "",
    @SerializedName(value = "Message")
    val message: String = "",
    @SerializedName(value = "Data")
    val data: UnBeatableProductData? = null
)

/**
 * The exclusive sets of the campaign (Productos) and the program code they were asked for.
 */
data class UnBeatableProductData(
    @SerializedName(value = "Productos")
    val data: List<SpecialOfferedProduct>? = null,
    @SerializedName(value = "CodigoPrograma")
    val programCode: String? = null
)
