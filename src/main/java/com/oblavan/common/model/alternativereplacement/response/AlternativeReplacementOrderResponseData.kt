package com.oblavan.common.model.alternativereplacement.response

import com.google.gson.annotations.SerializedName

/**
 * One replaced product of the order and the message that explains it.
 */
data class AlternativeReplacementOrderResponseData(
    @SerializedName("cuv")
    val cuv: String? = null,
    @SerializedName("message")
    val message: String? = null
)
