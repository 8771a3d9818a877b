/*
 * Turns a tap on an upselling product into an add-to-cart order intent, with an analytics section
 * that depends on the loaded order's reserve button text.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates

class UpsellingAddToCartClickHandler(
    private val onClick: (OrderIntent) -> Unit,
    private val loadedData: OrderViewStates.LoadedData,
) : (UpsellingProduct) -> Unit {

    /**
     * The section is chosen by a case-sensitive check of the button text. A button text containing
     * "Modifica" gives the reserva label, and any other text gives the agregar label. onSuccess
     * does nothing.
     */
    override fun invoke(salesUpSellingItem: UpsellingProduct) {
        onClick(
            OrderIntent.UpsellingAddToCartClick(
                popUpName = "Modification upselling popup",
                product = salesUpSellingItem,
                eventSection = if (loadedData.data.reserveButtonText.contains("Modifica")) "upselling :: reserva :: alcanzo" else "upselling :: agregar :: alcanzo",
                onSuccess = {},
            )
        )
    }
}
