/*
 * Adapts a plain fetch into a suspend callback that ignores its Int.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

fun DashboardFetchTransactionsAction(
    fetchTransactions: () -> Unit
): suspend (Int) -> Unit = {
    fetchTransactions()
}
