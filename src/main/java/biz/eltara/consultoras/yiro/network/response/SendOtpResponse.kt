/*
 * Holds the otpUuId returned after an OTP is sent, as a non-nullable string.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
    @SerializedName("otpUuId")
    val otpUuId: String
) : BaseResponse()
