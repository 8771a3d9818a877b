/*
 * JSON body whose three fields all default to null, so TermsRequest() builds an empty instance;
 * ConsultantRequest resolves from this same package.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class TermsRequest(
    @SerializedName("currentPhaseCode") val currentPhaseCode: String? = null,
    @SerializedName("onboardingUuId") val onboardingUuId: String? = null,
    @SerializedName("request") val request: ConsultantRequest? = null
)
