/*
 * Relative endpoint paths for onboarding steps such as terms, user and document validation, OTP,
 * biometrics and credentials.
 */
package biz.eltara.consultoras.yiro.network.paths.onboarding

const val TERMS_AND_CONDITIONS_ENDPOINT = "termsandconditions"
const val VALIDATE_USER_ENDPOINT = "validate"
const val VALIDATE_RESTRICTED_LISTS = "blacklist"
const val VALIDATE_DOCUMENT = "documents/validate"
const val POLITIC_EXPOSED_PERSON_ENDPOINT = "pep"
const val SAVE_PASSWORD_ENDPOINT = "credentials"
const val CHANGE_PASSWORD = "users/{userId}/password"
/**
 * The {onboardingId} placeholder has the same text as the ONBOARDING_ID key in the onboarding
 * params.
 */
const val SEND_OTP_ENDPOINT = "{onboardingId}/tfa"
const val VALIDATE_OTP_ENDPOINT = "{onboardingId}/validate/tfa"
const val BIOMETRIC_CAPTURE_ENDPOINT = "capturephotobiometrics"
const val BIOMETRIC_VALIDATE_ENDPOINT = "validatebiometric"
const val OCCUPATION_ENDPOINT: String = "consultantdata"
