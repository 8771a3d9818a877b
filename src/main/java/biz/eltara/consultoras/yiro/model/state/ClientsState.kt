/*
 * Immutable state for a screen of clients with pending debts: load flags with an optional
 * exception, bottom-sheet visibility, the selected debt and entered value, the paged client list
 * and the month and debt-state filters. Defaults describe the start: nothing loaded, Page.FIRST
 * and ClientDebtState.ALL.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol
import biz.eltara.consultoras.yiro.model.enums.Page
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * As a data class, each update is made with copy(), which leaves every field it is not given
 * unchanged.
 */
data class ClientsState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isFail: Boolean = false,
    val exception: YiroException? = null,
    val existClientAfterFilter: Boolean = false,
    val isShowingBottomSheet: Boolean = false,
    val isFilterBottomSheet: Boolean = false,
    val isConfirmationBottomSheet: Boolean = false,
    val currency: String = CurrencySymbol.PEN.symbol,
    val debtValue: String = "",
    val clientDebtSelected: ClientPendingDebtDetail = ClientPendingDebtDetail(),
    val clients: List<ClientPendingDebtDetail> = emptyList(),
    val showLoadMoreClientButton: Boolean = false,
    val lastPageLoaded: Page = Page.FIRST,
    val lastMonths: List<String> = emptyList(),
    val monthSelected: String = "",
    val filterSelected: ClientDebtState = ClientDebtState.ALL
)
