package biz.eltara.consultoras.yiro.ui.movements

// Requests the first page with 25 transactions
internal suspend fun loadFirstPage(
    fetchTransactions: suspend (Int) -> Unit
) = fetchTransactions
    .invoke(25)
