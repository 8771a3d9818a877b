package biz.eltara.library.belpay.mobile.library.enums

/**
 * Listado de estados de pagos para operar en la integracion de belpay.
 */
enum class PaymentStatusEnum(val code: String) {
    APPROVED("approved"),
    REJECTED("rejected"),
    PAID("paid"),
    UNPAID("unpaid"),
    RESERVED("reserved"),
    CANCELED("canceled"),
    EXPIRED("expired");

    companion object {
        private val map = values().associateBy(PaymentStatusEnum::code)
        /**
         * Codes are lowercase and matched exactly; "APPROVED" or null returns null.
         */
        fun getByCode(code: String?) = map[code]
    }
}
