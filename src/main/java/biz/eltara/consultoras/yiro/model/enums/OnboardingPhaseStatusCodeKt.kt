/*
 * Maps a status string to PHASE_COMPLETED on an exact match; every other string becomes
 * UNKNOWN_PHASE.
 */
package biz.eltara.consultoras.yiro.model.enums

fun String.getOnboardingPhaseStatusCode(): OnboardingPhaseStatusCode = when (this) {
    OnboardingPhaseStatusCode.PHASE_COMPLETED.value -> OnboardingPhaseStatusCode.PHASE_COMPLETED
    else -> OnboardingPhaseStatusCode.UNKNOWN_PHASE
}
