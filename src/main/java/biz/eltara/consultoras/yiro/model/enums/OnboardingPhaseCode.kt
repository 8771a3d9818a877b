/*
 * Onboarding phase codes paired with the strings they are matched against; UNKNOWN_PHASE serves as
 * the fallback.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class OnboardingPhaseCode(val value: String) {
    ONB_PHASES_TERMS("ONB_PHASES_TERMS"),
    /**
     * The value differs from the name, so matching must use the value.
     */
    ONB_PHASES_OTP("ONB_PHASES_OPT"),
    ONB_PHASES_OCCUPATION_DATA("ONB_PHASES_CONSULT_DATA"),
    ONB_PHASES_PEP("ONB_PHASES_PEP"),
    ONB_PHASES_BIOMETRICS("ONB_PHASES_VALIDATE_BIOMETRIC"),
    ONB_PHASES_PASSWORD("ONB_PHASES_CONTRASENNIA"),
    UNKNOWN_PHASE("UNKNOWN_PHASE")
}
