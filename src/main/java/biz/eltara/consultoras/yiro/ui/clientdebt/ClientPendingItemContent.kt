/*
 * Draws one row of a lazy list of pending client debts by passing the item at the given index to
 * ClientDebtItemComponent, with callbacks bound to that item. The item is read from items, but the
 * row count given to the component is the size of clientsPending. Collect taps go through
 * ClientPendingItemClickHandler. Delete taps pass the item on only when it is pending.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.ui.components.customs.client.ClientDebtItemComponent

internal class ClientPendingItemContent(
    private val items: List<ClientPendingDebtDetail>,
    private val clientsPending: List<ClientPendingDebtDetail>,
    private val onAnalyticsEvent: (AnalyticsEvent.Builder) -> Unit,
    private val onNavigateToCollectMoney: (ClientPendingDebtDetail) -> Unit,
    private val onUpdateClientDebtSelected: (ClientPendingDebtDetail) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // The index must lie within items, or the list lookup throws before anything is drawn.
        val clientPendingDebtDetail = items[index]
        ClientDebtItemComponent(
            item = clientPendingDebtDetail,
            index = index,
            itemCount = clientsPending.count(),
            onAnalyticsEvent = onAnalyticsEvent,
            onCollectOptionClick = ClientPendingItemClickHandler(
                onNavigateToCollectMoney,
                clientPendingDebtDetail
            ),
            onDeleteOptionClick = {
                if (clientPendingDebtDetail.status == ClientDebtState.PENDING.state) {
                    // Reached only when the item's status equals the pending state value; for any
                    // other status the delete tap does nothing.
                    onUpdateClientDebtSelected(clientPendingDebtDetail)
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
