/*
 * Maps each terms constant to an identical string in value.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class TermsCode(val value: String) {
    TERM1("TERM1"),
    TERM2("TERM2")
}
