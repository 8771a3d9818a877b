/*
 * Immutable dashboard snapshot: a debt loading flag that starts true, optional debt responses, and
 * block and virtual-card flags.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.network.response.ClientsPendingDebtResponse
import biz.eltara.consultoras.yiro.network.response.DebtBalanceResponse

data class DashboardState(
    val isDebtLoading: Boolean = true,
    val debtBalance: DebtBalanceResponse? = null,
    val clientsPendingDebt: ClientsPendingDebtResponse? = null,
    val userHasPermanentBlock: Boolean = false,
    val virtualCardIssued: Boolean = false
) {

    /**
     * True only when the amount converts to 0.0; a null balance or amount gives false.
     */
    fun isDebtZero() = debtBalance?.amount?.let {
        it.toDouble() == 0.0
    } ?: false

}
