/*
 * Maps a biometric validation outcome; decision alone is a var, so callers can reassign it after
 * parsing.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

data class BiometricValidateResponse(
    @SerializedName("decision")
    var decision: String,
    @SerializedName("decisionReasons")
    val decisionReasons: List<String>,
    @SerializedName("decisionText")
    val decisionText: String
): BaseResponse()
