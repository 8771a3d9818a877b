/*
 * Builds a callback that, given a quantity, assurances and a success callback, sends a tracked
 * GanaAddToCart intent for the captured product with fixed source labels; onSuccess runs whenever
 * the intent's triggerCallBack is invoked.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.intents.OrderIntent

@Suppress("FunctionName")
fun AddToCartAction4(
    onCartAdd: (OrderIntent.GanaAddToCart) -> Unit,
    product: Product,
): (Int, List<Assurance>, () -> Unit) -> Unit =
    { quantity, assuranceList, onSuccess ->
        onCartAdd(
            OrderIntent.GanaAddToCart(
                product = product,
                quantityToAdd = quantity,
                trackAddToCart = true,
                sourceView = "pedido :: digitado :: ofertas similares",
                selectedFrom = "pedido :: digitado :: ofertas similares :: variable",
                assuranceList = assuranceList,
                triggerCallBack = { onSuccess() }
            )
        )
    }
