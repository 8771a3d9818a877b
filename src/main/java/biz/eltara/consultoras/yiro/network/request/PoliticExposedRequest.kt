/*
 * Body that Gson writes as JSON, nesting a PoliticExposedPerson under "request"; the property
 * onboardingUuid maps to the JSON key onboardingUuId.
 */
package biz.eltara.consultoras.yiro.network.request

import biz.eltara.consultoras.yiro.model.PoliticExposedPerson
import com.google.gson.annotations.SerializedName

data class PoliticExposedRequest(
    @SerializedName("currentPhaseCode") val currentPhaseCode: String,
    @SerializedName("onboardingUuId") val onboardingUuid: String,
    @SerializedName("request") val request: PoliticExposedPerson
)
