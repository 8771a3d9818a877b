/*
 * Wraps a four-argument product callback so that it sends a CaminoBrillanteIntent.AddToCart
 * through onAddToCart, tagged with the currently selected stage's name. Quantity and onSuccess
 * pass straight through, and isIncrease is always true.
 */
package secret

import androidx.compose.runtime.MutableIntState

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.model.product.Product

class AddToCartAction(
    private val onAddToCart: (CaminoBrillanteIntent) -> Unit,
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val index: Int,
    private val stageIndex: MutableIntState,
) : Function4<Product, Int, List<Any?>, () -> Unit, Unit> {
    override fun invoke(
        p1: Product,
        qty: Int,
        options: List<Any?>,
        onSuccess: () -> Unit,
    ) {
        val isShadeNameAvailable = !p1.DescripcionNivel.isNullOrEmpty()
        // The stage is read when the call runs, so a later change to stageIndex affects the next
        // add. An index outside brillanteSteps throws.
        val stageName = loadedData.data.brillanteSteps[stageIndex.intValue].name.lowercase()
        // For a step named "Gold Tier", this gives "camino brilliante :: gold tier".
        val pdpCategoryName: String = "camino brilliante :: $stageName"
        onAddToCart.invoke(
            CaminoBrillanteIntent.AddToCart(
                product = p1,
                count = qty,
                isIncrease = true,
                listOfOptions = null,
                eventSection = pdpCategoryName,
                checkClickedFrom = "BrillianteCorousel",
                onSuccess = onSuccess,
            )
        )
    }
}
