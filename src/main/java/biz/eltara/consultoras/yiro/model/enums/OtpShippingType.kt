/*
 * Plain enum of OTP shipping kinds, SENDING or FORWARDING, with no values.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class OtpShippingType {
    SENDING, FORWARDING
}
