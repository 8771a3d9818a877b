/*
 * Holds one best-earnings result as Gson reads it from JSON with capitalized keys: the chosen
 * offer, the evaluated offers, and the Campaing, consultant and country codes.
 */
package com.oblavan.common.model.bestearnings.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class OfferResults(
    @SerializedName("Campaing")
    val campaing: String?,
    @SerializedName("CatalogDiscountRate")
    val catalogDiscountRate: Double?,
    @SerializedName("ConsultantCode")
    val consultantCode: String?,
    @SerializedName("CountryCode")
    val countryCode: String?,
    @SerializedName("BestEarningOffer")
    val bestEarningOffer: BestEarningOffer?,
    @SerializedName("EvaluatedOffers")
    val evaluatedOffers: List<EvaluatedOffer>?
)
