package biz.eltara.library.belpay.mobile.library.enums

/**
 * Listado de paises para operar en la integracion de belpay.
 */
enum class CountryEnum(val code: String){
    BOLIVIA("BO"),
    COLOMBIA("CO"),
    COSTA_RICA("CR"),
    DOMINICANA("DO"),
    ECUADOR("EC"),
    EL_SALVADOR("SV"),
    GUATEMALA("GT"),
    MEXICO("MX"),
    PANAMA("PA"),
    PUERTO_RICO("PR");

    companion object {
        /**
         * Exact, case-sensitive lookup: "bo" or a null code returns null.
         */
        private val map = values().associateBy(CountryEnum::code)
        fun getByCode(code: String?) = map[code]
    }
}
