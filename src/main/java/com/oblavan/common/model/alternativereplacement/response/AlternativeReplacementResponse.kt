package com.oblavan.common.model.alternativereplacement.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of GetCuvInfo: the replacements known for the product; the first one is shown.
 */
data class AlternativeReplacementResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val replacements: List<AlternativeReplacement?>? = null
)
