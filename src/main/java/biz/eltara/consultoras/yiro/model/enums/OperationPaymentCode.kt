/*
 * Payment operation codes; CHARGE maps to DESTINATION_CHARGE, RECHARGE to DIRECT_CHARGE.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class OperationPaymentCode(val value: String){
    CHARGE("DESTINATION_CHARGE"),
    RECHARGE("DIRECT_CHARGE")
}
