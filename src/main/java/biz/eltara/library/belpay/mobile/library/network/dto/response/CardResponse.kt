/*
 * Holds a saved-card reply parsed by Gson; toCardSaved copies every field except success into
 * CardSaved, in declaration order.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null in Kotlin, but Gson sets them by reflection, so a missing key can still
 * leave null here.
 */
data class CardResponse(
    @SerializedName("token") val token: String,
    @SerializedName("mask") val masked: String,
    @SerializedName("type") val type: String,
    @SerializedName("first_six_digits") val first_six_digits: String,
    @SerializedName("last_four_digits") val last_four_digits: String,
    @SerializedName("expiration_month") val expiration_month: String,
    @SerializedName("expiration_year") val expiration_year: String,
    @SerializedName("payment_type_id") val payment_type_id: String,
    @SerializedName("payment_method_id") val payment_method_id: String,
    @SerializedName("payment_origin_id") val payment_origin_id: String,
    @SerializedName("success") val success: Boolean
)
