/*
 * Carries an onboarding identifier and its list of OnboardingPhases, each defaulting to null when
 * the JSON leaves it out.
 */
package biz.eltara.consultoras.yiro.network.response

import biz.eltara.consultoras.yiro.model.OnboardingPhases
import com.google.gson.annotations.SerializedName

data class OnboardingResponse(
    @SerializedName("onboardingUuId")
    val onboardingUuId: String? = null,
    @SerializedName("onboardingPhases")
    val onboardingPhases: List<OnboardingPhases>? = null
) : BaseResponse()
