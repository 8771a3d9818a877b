/*
 * Overall onboarding status codes; values equal names, and UNKNOWN_PHASE is the catch-all.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class OnboardingStatusCode(val value: String) {
    PH_REGISTER("PH_REGISTER"),
    PH_IN_PROGRESS("PH_IN_PROGRESS"),
    PH_PENDING("PH_PENDING"),
    UNKNOWN_PHASE("UNKNOWN_PHASE")
}
