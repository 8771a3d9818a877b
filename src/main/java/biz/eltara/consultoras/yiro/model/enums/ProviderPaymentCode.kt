/*
 * Maps each payment provider constant to the uppercase code string held in value.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class ProviderPaymentCode(val value: String) {
    EFFECTIVE_PAYMENT("PAGO_EFECTIVO"),
    CYBERSOURCE("CYBERSOURCE")
}
