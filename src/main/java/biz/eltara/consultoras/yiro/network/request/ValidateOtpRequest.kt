/*
 * Carries the body of an OTP validation request; Gson writes each property under its
 * SerializedName key, and every property defaults to null.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class ValidateOtpRequest(

    @SerializedName("otpProcessCode")
    val otpProcessCode: String? = null,

    @SerializedName("otpUuId")
    val otpUuId: String? = null,

    @SerializedName("otpCode")
    val otpCode: String? = null,

    @SerializedName("currentPhaseCode")
    val currentPhaseCode: String? = null
)
