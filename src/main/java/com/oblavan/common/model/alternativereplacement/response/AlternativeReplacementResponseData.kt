/*
 * Gson-mapped response that pairs an original CUV and campaign with SAP details for the original
 * item and its replacement.
 */
package com.oblavan.common.model.alternativereplacement.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent JSON keys leave null.
 */
data class AlternativeReplacementResponseData(

    @SerializedName(value = "CuvOrigen")
    var cuv: String?,

    @SerializedName(value = "MensajeReemplazo")
    var message: String? = null,

    @SerializedName(value = "Campania")
    var campaign: Int?,

    @SerializedName(value = "SapOrigen")
    val originalSapData: SapReplacementData?,

    @SerializedName(value = "SapReemplazo")
    val replacementSapData: SapReplacementData?
)
