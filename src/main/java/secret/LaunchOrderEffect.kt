package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the checkout carousel: reports the carousel's products to analytics once it is shown,
 * under [section] or "pedido" when none is given.
 */
internal fun LaunchOrderEffect(
    onIntent: (OrderIntent) -> Unit,
    orderData: OrderScreenDataModel,
    section: String?,
): suspend CoroutineScope.() -> Unit = {
    onIntent(OrderIntent.GanaProductListAnalytics(orderData.productList.orEmpty(), section ?: "pedido"))
}
