/*
 * Carries a transaction list together with totalTransactionsNoFilter, an integer count kept beside
 * it.
 */
package biz.eltara.consultoras.yiro.model

data class FilteredTransactions(
    val listTransactions: List<Transaction>,
    val totalTransactionsNoFilter: Int,
)
