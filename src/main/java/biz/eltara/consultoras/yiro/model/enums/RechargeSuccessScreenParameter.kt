/*
 * Holds two string keys, providerCode and url, one per constant.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class RechargeSuccessScreenParameter(val value: String) {
    PROVIDER_CODE("providerCode"),
    URL("url"),
}
