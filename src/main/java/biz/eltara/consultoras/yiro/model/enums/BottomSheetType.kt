/*
 * Bottom sheet kinds as a plain enum carrying no extra values.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class BottomSheetType {
    PHONE, EMAIL, TERMS, POLICIES, ERROR
}
