/*
 * Phase status codes, where UNKNOWN_PHASE stands for any unrecognised status.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class OnboardingPhaseStatusCode(val value: String) {
    PHASE_COMPLETED("PHASE_COMPLETED"),
    UNKNOWN_PHASE("UNKNOWN_PHASE")
}
