/*
 * Maps a status string onto OnboardingStatusCode by an exact, case-sensitive value match.
 */
package biz.eltara.consultoras.yiro.model.enums

/**
 * For example "ph_pending" does not match PH_PENDING and yields UNKNOWN_PHASE.
 */
fun String.getOnboardingStatusCode(): OnboardingStatusCode = when (this) {
    OnboardingStatusCode.PH_REGISTER.value -> OnboardingStatusCode.PH_REGISTER
    OnboardingStatusCode.PH_IN_PROGRESS.value -> OnboardingStatusCode.PH_IN_PROGRESS
    OnboardingStatusCode.PH_PENDING.value -> OnboardingStatusCode.PH_PENDING
    else -> OnboardingStatusCode.UNKNOWN_PHASE
}
