package com.oblavan.common.model.alternativereplacement.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of GetProductObserved: the products of the order that were replaced.
 */
data class AlternativeReplacementOrderResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: List<AlternativeReplacementOrderResponseData>? = null
)
