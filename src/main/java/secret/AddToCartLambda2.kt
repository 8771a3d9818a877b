/*
 * Turns a best-sellers pack add-to-cart action into an AddToCart intent. Given a quantity, a list
 * and a success callback, it passes exactly one intent to onAddToCart, unless addInProgress is
 * true. In that case it sends nothing and only marks addedFlag.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.model.product.Product

class AddToCartLambda2(
    val onAddToCart: (CaminoBrillanteIntent.AddToCart) -> Unit,
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val product: Product,
    private val addInProgress: MutableState<Boolean>,
    private val addedFlag: MutableState<Boolean>,
) : (Int, List<*>, () -> Unit) -> Unit {

    override fun invoke(quantity: Int, priceTiers: List<*>, onSuccess: () -> Unit) {
        // A repeat call during an add sets addedFlag and returns. This class never sets or clears
        // addInProgress itself.
        if (addInProgress.value) {
            addedFlag.value = true
            return
        }

        // cbLevel is taken from the loaded data's activeStep at call time. The success callback
        // passed in is called through a wrapper lambda.
        onAddToCart(
            CaminoBrillanteIntent.AddToCart(
                product = product,
                count = quantity,
                isIncrease = true,
                listOfOptions = null,
                eventSection = "camino brilliante :: best sellers",
                checkClickedFrom = "Pack de Best Sellers",
                cbLevel = loadedData.data.activeStep.toInt(),
                onSuccess = { onSuccess() },
            )
        )
    }
}
