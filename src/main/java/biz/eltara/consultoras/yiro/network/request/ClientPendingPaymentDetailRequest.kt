/*
 * Bundles user, day-range, date, paging and transaction-code values, every one held as a plain
 * string.
 */
package biz.eltara.consultoras.yiro.network.request

data class ClientPendingPaymentDetailRequest(
    val userId: String,
    val days: String,
    val date: String,
    val limit: String,
    val page: String,
    val transactionCode: String
)
