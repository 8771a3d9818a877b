package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates

/** Sends [OrderIntent.NavigateToQuickViewScreen] for [block] through [onNavigate]. */
internal class QuickViewNavigation(
    private val block: OrderListItem,
    private val onNavigate: (OrderIntent) -> Unit,
    private val pedidoId: OrderViewStates.LoadedData,
    private val position: Int,
) : () -> Unit {
    /** Navigates only when the item has no contest code and is not an elective prize. */
    override fun invoke() {
        // Items with a contest code or marked as an elective prize are ignored, and no intent is
        // sent for them.
        if (block.contestCode == null && !block.isElectivePrize()) {
            // The order id comes from the loaded state's data, not from the item.
            onNavigate(
                OrderIntent.NavigateToQuickViewScreen(
                    block,
                    pedidoId.data.pedidoId,
                    position,
                ),
            )
        }
    }
}
