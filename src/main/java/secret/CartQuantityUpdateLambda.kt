/*
 * Turns a quantity chosen for a product into a cart intent: zero or below dispatches a removal,
 * above zero an add, and each carries an event section built from the current step's lowercased
 * name and runs the caller's onSuccess.
 */
package secret

import androidx.compose.runtime.MutableIntState
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.model.product.Product

internal class CartQuantityUpdateLambda(
    private val dispatch: (CaminoBrillanteIntent) -> Unit,
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val maxQuantity: Int,
    private val stepIndexState: MutableIntState,
) : (Product, Int, () -> Unit) -> Unit {
    override fun invoke(product: Product, q: Int, onSuccess: () -> Unit) {
        // The quantity q goes to RemoveFromCart unchanged, so a negative value is passed through
        // as given.
        if (q <= 0) {
            // The step is read from stepIndexState at call time, so an index outside
            // brillanteSteps throws; a step named "Oro" gives "camino brilliante :: oro".
            dispatch(
                CaminoBrillanteIntent.RemoveFromCart(
                    product,
                    q,
                    "camino brilliante :: ${
                        loadedData.data.brillanteSteps[stepIndexState.intValue].name.lowercase()
                    }",
                    "7181901",
                ) { onSuccess() })
        } else {
            // A positive quantity is sent as a new add, not an update. AddToCart carries no
            // quantity limit, so maxQuantity is not sent.
            dispatch(
                CaminoBrillanteIntent.AddToCart(
                    product, q,
                    isIncrease = false,
                    listOfOptions = null,
                    eventSection = "camino brilliante :: ${
                        loadedData.data.brillanteSteps[stepIndexState.intValue].name.lowercase()
                    }"
                ) { onSuccess() })
        }
    }
}
