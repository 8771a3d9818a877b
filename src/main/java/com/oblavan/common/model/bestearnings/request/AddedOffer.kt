/*
 * Describes one offer already added to the order, serialized by Gson inside
 * BestEarningsRequestBody.addedOffers with snake_case keys except offerType.
 */
package com.oblavan.common.model.bestearnings.request

import com.google.gson.annotations.SerializedName

/**
 * Prices are doubles and quantity an Int; components lists this offer's Component parts, and every
 * field may be null.
 */
data class AddedOffer(
    @SerializedName("components")
    val components: List<Component>?,

    @SerializedName("cuv")
    val cuv: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("last_added")
    val lastAdded: Int?,

    @SerializedName("normal_price")
    val normalPrice: Double?,

    @SerializedName("offer_name")
    val offerName: String?,

    @SerializedName("offerType")
    val offerType: String?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("quantity")
    val quantity: Int?,

    @SerializedName("strategy_code")
    val strategyCode: String?
)
