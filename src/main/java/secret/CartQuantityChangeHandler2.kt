/*
 * Maps a quantity change for one product on the loaded camino brillante screen to a cart intent
 * sent through onUpdate. The onSuccess callback is passed along unchanged.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.model.product.Product

internal class CartQuantityChangeHandler2(
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val product: Product,
    private val onUpdate: (CaminoBrillanteIntent) -> Unit
) : Function2<Int, Function0<Unit>, Unit> {
    override fun invoke(quantity: Int, onSuccess: Function0<Unit>) {
        // Zero or a negative count becomes RemoveFromCart carrying that same count. For example,
        // quantity 0 removes the product, while quantity 1 takes the AddToCart branch.
        if (quantity <= 0) {
            onUpdate(
                CaminoBrillanteIntent.RemoveFromCart(
                    count = quantity,
                    product = product,
                    eventSection = "camino brilliante :: demostradores",
                    eventCodeOrigenPedido = "7181901",
                    onSuccess = onSuccess
                )
            )
        } else {
            // Positive counts add with isIncrease false and no option list. The level sent is the
            // loaded data's active step converted with toInt, so the level reflects the step
            // active when the change happens.
            val currentActiveStep =
                loadedData.data.activeStep.toInt()
            onUpdate(
                CaminoBrillanteIntent.AddToCart(
                    count = quantity,
                    isIncrease = false,
                    listOfOptions = null,
                    product = product,
                    eventSection = "camino brilliante :: demostradores",
                    cbLevel = currentActiveStep,
                    onSuccess = onSuccess
                )
            )
        }
    }
}
