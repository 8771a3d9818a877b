/*
 * Maps currency codes to display symbols; PEN is the single constant.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class CurrencySymbol(val code: String, val symbol: String) {

    PEN("PEN", "S/")

}
