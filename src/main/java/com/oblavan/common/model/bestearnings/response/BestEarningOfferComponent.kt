/*
 * Gson-mapped part of a best-earnings offer, filled from the CodigoSap, Cuv and Quantity JSON
 * keys.
 */
package com.oblavan.common.model.bestearnings.response

import com.google.gson.annotations.SerializedName

data class BestEarningOfferComponent(
    @SerializedName("CodigoSap")
    val codigoSap: String?,
    @SerializedName("Cuv")
    val cuv: String?,
    @SerializedName("Quantity")
    val quantity: Int?
)
