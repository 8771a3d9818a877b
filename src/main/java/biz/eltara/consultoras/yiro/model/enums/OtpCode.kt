/*
 * OTP purpose codes whose string values equal the constant names.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class OtpCode(val value: String) {
    ONBOARDING_OTP("ONBOARDING_OTP"),
    CHANGE_PASSWORD_OTP("CHANGE_PASSWORD_OTP")
}
