package biz.eltara.library.belpay.mobile.library.enums

/**
 * Listado de codigos ISO 4217 para definir la moneda del Pais de cada usuario en belpay.
 */
enum class CurrencyCountryEnum (val code: String, val nameCurrency: String) {
    USD("USD", "Dolar"),
    BOB("BOB", "Boliviano"),
    CRC("CRC", "Colon Costarricense"),
    DOP("DOP", "Peso dominicano"),
    GTQ("GTQ", "Quetzal Guatemalteco"),
    MXN("MXN", "Pesos mexicanos");

    companion object {
        private val map = values().associateBy(CurrencyCountryEnum::code)
        /**
         * Returns null for a null or unlisted code; matching is exact, so "usd" gives null.
         */
        fun getByCode(code: String?) = map[code]
    }
}
