/*
 * Turns an add-to-cart tap into order intents. The numeric argument is ignored, and the shared
 * commercial product may first get a default order origin. Intents then go out in a fixed
 * sequence: add the product to the cart, hide the CUV search, clear the search text and results,
 * and refetch the order screen data.
 */
package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel

internal class AddToCartHandler(
    private val model: OrderScreenDataModel,
    private val onIntent: (OrderIntent) -> Unit,
    private val cuvState: MutableIntState,
    private val focusManager: FocusManager
) : (Number) -> Unit {
    override fun invoke(it: Number) {
        // The default origin is written only when CUV messages exist, and then only if the current
        // origin is null or empty, so a non-empty origin is kept.
        if (model.messageByCuv.isNotEmpty()) {
            model.commercialProduct.origenPedidoWeb?.let {
                if (it.isEmpty())
                    model.commercialProduct.origenPedidoWeb = "7029926"
            } ?: run {
                model.commercialProduct.origenPedidoWeb = "7029926"
            }
        }
        onIntent.invoke(
            OrderIntent.CommercialProductAddToCart(
                commercialProduct = model.commercialProduct,
                cuv = cuvState.intValue.toString(),
                orderType = "pedido :: digitado",
                onSuccess = MultiActionLambda4(11, model, focusManager)
            )
        )
        onIntent.invoke(OrderIntent.CuvSearchScreenVisibility(false))
        onIntent.invoke(OrderIntent.ChangeLocalSearch(""))
        onIntent.invoke(OrderIntent.ClearSearchResult(false))
        onIntent.invoke(OrderIntent.FetchOrderScreenData)
    }
}
