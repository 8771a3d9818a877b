package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.model.product.Product
import unnamed.ActionWrapper

internal class CartQuantityChangeHandler2(
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val product: Product,
    private val onUpdate: (CaminoBrillanteIntent) -> Unit
) : Function2<Int, Function0<Unit>, Unit> {
    override fun invoke(quantity: Int, onSuccess: Function0<Unit>) {
        // Zero or negative quantities become a removal, with the quantity passed through
        // unchanged; only positive quantities add.
        if (quantity <= 0) {
            // Order type and order id are fixed strings for this flow.
            onUpdate(
                CaminoBrillanteIntent.RemoveFromCart(
                    quantity = quantity,
                    product = product,
                    orderType = "camino brilliante :: demostradores",
                    orderId = "7181901",
                    callBack = ActionWrapper(onSuccess, 23)
                )
            )
        } else {
            // The active step is read only on the add path; removal does not need it.
            val currentActiveStep =
                loadedData.data.activeStep.toInt()
            // Adding here is never an update of an existing line and carries no variant.
            onUpdate(
                CaminoBrillanteIntent.AddToCart(
                    quantity = quantity,
                    isUpdating = false,
                    variant = null,
                    product = product,
                    orderType = "camino brilliante :: demostradores",
                    activeStep = currentActiveStep,
                    callBack = ActionWrapper(onSuccess, 24)
                )
            )
        }
    }
}
