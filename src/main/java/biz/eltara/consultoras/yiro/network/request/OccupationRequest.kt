/*
 * Wraps a consultant occupation payload under the key request, together with the onboarding's
 * current phase code and UUID.
 */
package biz.eltara.consultoras.yiro.network.request

import biz.eltara.consultoras.yiro.model.ConsultantOccupation
import com.google.gson.annotations.SerializedName

/**
 * The JSON key onboardingUuId keeps a capital I, while the Kotlin property is onboardingUuid.
 */
data class OccupationRequest(
    @SerializedName("currentPhaseCode")
    val currentPhaseCode: String,
    @SerializedName("onboardingUuId")
    val onboardingUuid: String,
    @SerializedName("request")
    val request: ConsultantOccupation
)
