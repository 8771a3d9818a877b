package biz.eltara.consultoras.yiro.network.request

import biz.eltara.consultoras.yiro.model.BiometricValidatePayload
import com.google.gson.annotations.SerializedName

/**
 * Contract class of the biometric validate request
 */
data class BiometricValidateRequest(@SerializedName("payload") val payload: BiometricValidatePayload)
