/*
 * Request body for an event query, with one JSON key per property through Gson's SerializedName
 * annotations; the class only holds values and does no checking of its own.
 */
package com.oblavan.home.models.event

import com.google.gson.annotations.SerializedName

/**
 * Only four parameters have defaults, so callers may leave them out: flagOutOfStock is false,
 * hasHistoricalKitCaminoBrillante is true, caminoBrillanteLevel is 0 and flagTones is null. Every
 * other parameter must be passed. Because those four are nullable, null can also be passed to them
 * explicitly.
 */
data class EventDataRequest(

    @SerializedName("withExclusiveOffer")
    val withExclusiveOffer: Boolean,

    @SerializedName("campaign")
    val campaign: Int,

    @SerializedName("programCode")
    val programCode: String,

    @SerializedName("region")
    val region: String,

    @SerializedName("zone")
    val zone: String,

    @SerializedName("zoneId")
    val zoneId: Int,

    @SerializedName("newConsecutive")
    val newConsecutive: Int,

    @SerializedName("associateConsultant")
    val associateConsultant: String,

    @SerializedName("daysToBill")
    val daysToBill: Int,

    @SerializedName("starBillDay")
    val starBillDay: String,

    @SerializedName("endBillDay")
    val endBillDay: String,

    @SerializedName("flagOutOfStock")
    val flagOutOfStock: Boolean?=false,

    @SerializedName("hasHistoricalKitCaminoBrillante")
    val hasHistoricalKitCaminoBrillante: Boolean?=true,

    @SerializedName("caminoBrillanteLevel")
    val caminoBrillanteLevel: Int?=0,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("userTest")
    val userTest: Boolean,

    @SerializedName("totalAmountPreviousOrder")
    val totalAmountPreviousOrder: Int,

    @SerializedName("flagTones")
    val flagTones: Boolean?=null,

    @SerializedName("personalizationDummy")
    val personalizationDummy: String,

    @SerializedName("max")
    val max: Int

)
