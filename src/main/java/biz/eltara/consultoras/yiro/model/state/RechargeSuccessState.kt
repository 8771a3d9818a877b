/*
 * Holds a recharge result code and an optional QR link, null by default.
 */
package biz.eltara.consultoras.yiro.model.state

data class RechargeSuccessState(
    val cipCode: String = "",
    val urlQr: String? = null
)
