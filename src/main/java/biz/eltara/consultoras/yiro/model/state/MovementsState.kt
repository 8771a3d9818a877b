/*
 * Holds an immutable snapshot of the movements screen: loading and error flags, an optional
 * exception, recent months with the selected one, and the loaded transactions.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.Transaction
import biz.eltara.consultoras.yiro.model.enums.Page
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Pagination starts at Page.FIRST, and the load-more button is hidden until a caller enables it.
 */
data class MovementsState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val existTransactions: Boolean = false,
    val exception: YiroException? = null,
    val lastMonths: List<String> = emptyList(),
    val monthSelected: String = "",
    val lastTransactionList: List<Transaction> = emptyList(),
    val showLoadMoreMovementsButton: Boolean = false,
    val lastPageLoaded: Page = Page.FIRST,

)
