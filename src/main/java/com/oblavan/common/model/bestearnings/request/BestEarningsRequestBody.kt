/*
 * JSON body for a best-earnings request, carrying the added offers with order, campaign, country
 * and consultant identifiers.
 */
package com.oblavan.common.model.bestearnings.request

import com.google.gson.annotations.SerializedName

/**
 * countryId goes out as pais_id; every value is nullable, and Gson omits null fields by default.
 */
data class BestEarningsRequestBody(

    @SerializedName("added_offers")
    val addedOffers: List<AddedOffer>?,

    @SerializedName("campaing")
    val campaing: String?,

    @SerializedName("pedido_id")
    val pedidoId: Int?,

    @SerializedName("pais_id")
    val countryId: Int?,

    @SerializedName("catalog_discount_rate")
    val catalogDiscountRate: String?,

    @SerializedName("consultant_code")
    val consultantCode: String?,

    @SerializedName("country_code")
    val countryCode: String?
)
