/*
 * Binds one client to a navigation callback, so a list item can trigger navigation for that client
 * as a no-argument action.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail

class ClientPendingItemClickHandler(
    private val onNavigateToCollectMoney: (ClientPendingDebtDetail) -> Unit,
    private val client: ClientPendingDebtDetail
) : () -> Unit {
    override fun invoke() {
        onNavigateToCollectMoney(client)
    }
}
