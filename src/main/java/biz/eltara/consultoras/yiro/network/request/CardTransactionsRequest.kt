package biz.eltara.consultoras.yiro.network.request

/**
 * Data class for request params in card transactions.
 *
 * @property days      Days.
 * @property limit     Limit.
 * @property page      Pagination.
 */
data class CardTransactionsRequest(
    val days: String,
    val limit: String,
    val page: String,
    val transactionCode: String = ""
) {
    data class Builder(
        var days: String = "99",
        var limit: String = "",
        var page: String = "1"
    ) {
        // Values above the maximum are capped: days and page at 99, limit at 25.
        fun withDays(days: String) = apply { this.days = if (days.toInt() > 99) "99" else days }
        /**
         * toInt() throws NumberFormatException on non-numeric input; e.g. "40" becomes "25", while
         * negative values pass through unchanged.
         */
        fun withLimit(limit: String) = apply { this.limit = if (limit.toInt() > 25) "25" else limit }
        fun withPage(page: String) = apply { this.page = if (page.toInt() > 99) "99" else page }
        /**
         * The builder has no transactionCode setter, so build() always uses the constructor
         * default for it.
         */
        fun build() = CardTransactionsRequest(days, limit, page)
    }
}
