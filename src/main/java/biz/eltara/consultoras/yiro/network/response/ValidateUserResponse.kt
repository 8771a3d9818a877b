package biz.eltara.consultoras.yiro.network.response

import biz.eltara.consultoras.yiro.model.Consultant
import biz.eltara.consultoras.yiro.model.OnboardingPhases
import biz.eltara.consultoras.yiro.model.Status
import biz.eltara.consultoras.yiro.model.User
import com.google.gson.annotations.SerializedName

/**
 * The onboarding status of a consultant (onboarding/validate and onboarding/credentials): the
 * status code decides the route, the phases and current phase code resume an onboarding in
 * progress, and userRegistered carries the wallet user once registered.
 */
data class ValidateUserResponse(
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("consultant")
    val consultant: Consultant? = null,
    @SerializedName("onboardingPhases")
    val onboardingPhases: List<OnboardingPhases>? = null,
    @SerializedName("currentOnboardingPhaseCode")
    val currentOnboardingPhaseCode: String? = null,
    @SerializedName("userRegistered")
    val userRegistered: User? = null
) : BaseResponse()
