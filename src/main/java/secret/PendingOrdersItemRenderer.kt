/*
 * Renders the lazy-list row at a given index of orders. An order that carries a client shows
 * PendingOrderClientItem; any other order shows PendingOrderProductItemCard with its selection and
 * quantity callbacks. The callbacks are remembered, so recomposition reuses them until
 * onOrderAction or index changes.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.divider_color_2
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingMediumLarge
import com.oblavan.order.digitalcatalog.composables.PendingOrderClientItem
import com.oblavan.order.digitalcatalog.composables.PendingOrderProductItemCard
import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent
import com.oblavan.order.digitalcatalog.model.PendingOrder

public class PendingOrdersItemRenderer(
    private val orders: List<PendingOrder>,
    private val onOrderAction: (PendingOrdersIntent) -> Unit
) {
    @Composable
    public operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie in 0 until orders.size; otherwise the lookup throws.
        val order = orders[index]
        val client = order.client
        if (client != null) {
            // Keyed only on onOrderAction, since the client callback does not take the index.
            val clientSelect = remember(onOrderAction) {
                ClientSelectLambda(onOrderAction)
            }
            PendingOrderClientItem(client, clientSelect)
        } else {
            val orderDetail = order.order
            val selected = order.isSelected
            val onProductSelect = remember(onOrderAction, index) {
                ProductSelectLambda(onOrderAction, index)
            }
            val onQuantityAdapter = remember(onOrderAction, index) {
                UpdateOrderQuantityAdapter(onOrderAction, index)
            }
            val onQuantityMapper = remember(onOrderAction, index) {
                UpdateOrderQuantityMapper(onOrderAction, index)
            }
            PendingOrderProductItemCard(orderDetail, selected, onProductSelect,
                onQuantityAdapter, onQuantityMapper)
            // A divider follows only product cards that are not last. With 3 orders, indexes 0 and
            // 1 get one and index 2 does not; client rows never get one.
            if (index < orders.size - 1) {
                Divider(modifier = Modifier.padding(bottom = verticalSpacingMediumLarge),
                    thickness = strokeWidthSmall, color = divider_color_2)
            }
        }
    }
}
