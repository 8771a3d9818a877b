/*
 * Converts a phase string to an OnboardingPhaseCode by comparing it with each constant's value,
 * not its name.
 */
package biz.eltara.consultoras.yiro.model.enums

/**
 * Matching is exact and case-sensitive: "ONB_PHASES_OPT" yields ONB_PHASES_OTP, while
 * "ONB_PHASES_OTP" falls through to UNKNOWN_PHASE.
 */
fun String.getOnboardingPhaseCode(): OnboardingPhaseCode = when (this) {
    OnboardingPhaseCode.ONB_PHASES_TERMS.value -> OnboardingPhaseCode.ONB_PHASES_TERMS
    OnboardingPhaseCode.ONB_PHASES_OTP.value -> OnboardingPhaseCode.ONB_PHASES_OTP
    OnboardingPhaseCode.ONB_PHASES_OCCUPATION_DATA.value -> OnboardingPhaseCode.ONB_PHASES_OCCUPATION_DATA
    OnboardingPhaseCode.ONB_PHASES_PEP.value -> OnboardingPhaseCode.ONB_PHASES_PEP
    OnboardingPhaseCode.ONB_PHASES_BIOMETRICS.value -> OnboardingPhaseCode.ONB_PHASES_BIOMETRICS
    // A constant added to the enum needs its own branch here, or it maps to UNKNOWN_PHASE.
    OnboardingPhaseCode.ONB_PHASES_PASSWORD.value -> OnboardingPhaseCode.ONB_PHASES_PASSWORD
    else -> OnboardingPhaseCode.UNKNOWN_PHASE
}
