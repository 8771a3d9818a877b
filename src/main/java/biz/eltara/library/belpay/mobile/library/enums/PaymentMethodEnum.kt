/*
 * Lists card brands, each with a lowercase name and a code, and offers reverse lookup from either
 * string through two maps that the companion builds once.
 */
package biz.eltara.library.belpay.mobile.library.enums

/**
 * Listado de metodos de pago para operar en la integracion de belpay.
 */
enum class PaymentMethodEnum (val value: String, val code: String) {
    VISA("visa","001"),
    MASTERCARD("mastercard","002"),
    AMEX("amex","003"),
    DISCOVER("discover","004"),
    DINERS_CLUB("diners","005"),
    CARTE_BLANCHE("carteblanche","006"),
    JCB("jcb","jcb"),
    ENROUTE("enroute","014"),
    JAL("jal","021"),
    MAESTRO_UK_DOMESTIC("maestroukdomestic","024"),
    DELTA("delta","031"),
    VISA_ELECTRON("visaelectron","033"),
    DANKORT("dankort","034"),
    CARTES_BANCAIRES("cartesbancaires","036"),
    CARTASI("cartasi","037"),
    ENCODED_ACCOUNT_NUMBER("encodedaccountnumber","039"),
    UATP("uatp","040"),
    MAESTRO_INTERNATIONAL("maestrointernational","042"),
    HIPERCARD("hipercard","050"),
    AURA("aura","051"),
    ELO("elo","054"),
    RUPAY("rupay","061"),
    CHINA_UNIONPAY("chinaunionpay","062");

    companion object {
        /**
         * Codes and names are each unique, so every key finds exactly one brand; for example "002"
         * gives MASTERCARD.
         */
        private val mapCode = values().associateBy(PaymentMethodEnum::code)
        private val mapValue = values().associateBy(PaymentMethodEnum::value)
        fun getByCode(code: String?) = mapCode[code]
        /**
         * Matching is exact, so "Visa", an unknown name or null returns null, while "visa" returns
         * VISA.
         */
        fun getByValue(value: String?) = mapValue[value]
    }
}
