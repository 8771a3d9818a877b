/*
 * Wraps a password-creation payload under the key request, alongside the onboarding UUID and
 * current phase code.
 */
package biz.eltara.consultoras.yiro.network.request

import biz.eltara.consultoras.yiro.model.CreatePassword
import com.google.gson.annotations.SerializedName

/**
 * It has the same envelope as OccupationRequest, and the JSON key onboardingUuId likewise differs
 * in case from its property.
 */
data class PasswordRequest(
    @SerializedName("onboardingUuId")
    val onboardingUuid: String,
    @SerializedName("currentPhaseCode")
    val currentPhaseCode: String,
    @SerializedName("request")
    val request: CreatePassword
)
