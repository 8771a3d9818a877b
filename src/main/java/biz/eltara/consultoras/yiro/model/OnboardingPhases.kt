package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for onboarding phase
 */
data class OnboardingPhases (
        @SerializedName("onboardingPhaseUuId")
        val onboardingPhaseUuId: String,
        @SerializedName("onboardingPhaseCode")
        val onboardingPhaseCode: String,
        @SerializedName("onboardingPhaseStatusCode")
        val onboardingPhaseStatusCode: String,
        @SerializedName("metadata")
        val metadata: OnboardingMetadata
)
