package biz.eltara.library.belpay.mobile.library.enums

/**
 * Listado de tipos de pagos para operar en la integracion de belpay.
 */
enum class PaymentTypeEnum(val code: String) {
    DEBIT_CARD("debit_card"),
    CREDIT_CARD("credit_card"),
    CARD("card"),
    CASH("cash");

    companion object {
        private val map = values().associateBy(PaymentTypeEnum::code)
        /**
         * Exact lowercase match; "DEBIT_CARD" or a null code returns null.
         */
        fun getByCode(code: String?) = map[code]
    }
}
