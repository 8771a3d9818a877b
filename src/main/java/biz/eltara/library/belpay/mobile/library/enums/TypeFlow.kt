package biz.eltara.library.belpay.mobile.library.enums

/**
 * Modo de operar (Flujo) de Belpay SDK.
 *
 */
enum class TypeFlow {
    /**
     * Entries carry no code; reordering them changes their ordinal values.
     */
    WEB,
    NATIVE,
    NATIVE_WEB,
    QR
}
