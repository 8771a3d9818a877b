package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

/**
 * Contract class of the biometric capture message
 */
data class BiometricCaptureRequest(@SerializedName("deviceDetect") val deviceDetect: String)
