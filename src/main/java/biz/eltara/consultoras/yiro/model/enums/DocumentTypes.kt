/*
 * Document types, each with a code string and a length, such as DNI with 8.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class DocumentTypes(val value: String, val length: Int) {
    DNI("DNI", 8),
    RUC("RUC", 11),
    PASSPORT("PSSPT", 12),
    FOREIGNER_CARD("C.Ext", 12)
}
