/*
 * Click handler that wraps a chosen upselling product in an UpsellingAddToCartClick intent and
 * passes it to the callback. The event section depends on the loaded reserve button text: if that
 * text contains "Modifica" (case-sensitive), the reserve path is reported, otherwise the add path.
 * onSuccess is EmptyAction.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates

class UpsellingAddToCartHandler(
    private val onAddToCart: (OrderIntent.UpsellingAddToCartClick) -> Unit,
    private val loadedData: OrderViewStates.LoadedData
) : (UpsellingProduct) -> Unit {
    override fun invoke(product: UpsellingProduct) {
        onAddToCart(
            OrderIntent.UpsellingAddToCartClick(
                popUpName = "Modification upselling popup",
                product = product,
                eventSection = if (loadedData.data.reserveButtonText.contains("Modifica")) "upselling :: reserva :: alcanzo" else "upselling :: agregar :: alcanzo",
                onSuccess = EmptyAction
            )
        )
    }
}
