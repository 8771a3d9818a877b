package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.view.elements.CheckoutCard
import com.oblavan.order.viewmodels.OrderViewModel

/**
 * One order line of the checkout list. Tapping the card opens its quick view; a new quantity is
 * sent as an add-to-cart (onSuccess keeps it, onError puts the old one back); a quantity of 0 asks
 * for confirmation through [deleteProduct] and [confirmDeleteVisible]; bonus lines open the
 * bonuses screen.
 */
@Composable
internal fun LazyItemScope.PedidoProductItem(
    index: Int,
    item: OrderListItem,
    loadedData: OrderViewStates.LoadedData,
    onIntent: (OrderIntent) -> Unit,
    deleteProduct: MutableState<OrderListItem>,
    confirmDeleteVisible: MutableState<Boolean>,
    viewModel: OrderViewModel,
) {
    val onQuantity: (Int, Boolean, () -> Unit, () -> Unit) -> Unit = { count, isIncrease, keep, restore ->
        if (count == 0) {
            deleteProduct.value = item
            confirmDeleteVisible.value = true
        } else {
            onIntent(OrderIntent.CheckoutAddToCart(item, count, isIncrease, keep, restore))
        }
    }
    CheckoutCard(
        orderListItem = item,
        onDelete = { onIntent(OrderIntent.NavigateToQuickViewScreen(item, loadedData.data.pedidoId, index)) },
        onEdit = { onIntent(OrderIntent.NavigateToBonusesScreen) },
        onIncrement = { count, keep, restore -> onQuantity(count, true, keep, restore) },
        onDecrement = { count, keep, restore -> onQuantity(count, false, keep, restore) },
        onBonus = { onIntent(OrderIntent.NavigateToBonusesScreen) },
        onDetail = { onIntent(OrderIntent.NavigateToQuickViewScreen(item, loadedData.data.pedidoId, index)) },
        subtitle = loadedData.data.boldInfoMessageOnPDNKit,
        label = loadedData.data.infoMessageOnPDNKit,
    )
}
