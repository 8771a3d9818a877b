/*
 * Carries a banner request as an immutable value, which Gson serializes under the JSON key named
 * in each SerializedName annotation.
 */
package com.oblavan.home.models.banner

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers must supply every value; the codes, billing dates, billing
 * hour and order amount are sent as strings.
 */
data class BannerDataRequest(
    @SerializedName("campaign")    val campaign: Int,
    @SerializedName("appVersion")  val appVersion: Int,
    @SerializedName("programCode") val programCode: String,
    @SerializedName("newConsecutive") val newConsecutive: Int,
    @SerializedName("daysBilling") val daysBilling: Int,
    @SerializedName("regionCode") val regionCode: String,
    @SerializedName("zoneCode") val zoneCode: String,
    @SerializedName("iniBilling") val iniBilling: String,
    @SerializedName("endBilling") val endBilling: String,
    @SerializedName("hourEndBilling") val hourEndBilling: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("isTestUser") val isTestUser: Boolean,
    @SerializedName("zoneId") val zoneId: Int,
    @SerializedName("previousOrderAmount") val previousOrderAmount: String,
    @SerializedName("dummyPersonalization") val dummyPersonalization: String
)
