/*
 * Maps a biometric capture reply: account and workflowExecution share the BiometricId type, the
 * JSON key sdk fills sdkToken, and BaseResponse adds status fields.
 */
package biz.eltara.consultoras.yiro.network.response

import biz.eltara.consultoras.yiro.model.BiometricId
import biz.eltara.consultoras.yiro.model.BiometricToken

import com.google.gson.annotations.SerializedName

data class BiometricCaptureResponse(
    @SerializedName("account")
    val account: BiometricId,
    @SerializedName("sdk")
    val sdkToken: BiometricToken,
    @SerializedName("workflowExecution")
    val workflowExecution: BiometricId
): BaseResponse()
