/*
 * One-field JSON body that names the OTP process code through otpProcessCode.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class SendOtpRequest( @SerializedName("otpProcessCode") val otpProcessCode: String)
