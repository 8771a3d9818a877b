package com.oblavan.common.model.alternativereplacement.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of InsertarLog; only its outcome matters to the app.
 */
data class AlternativeReplacementLogResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
)
