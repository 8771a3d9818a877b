/*
 * Click handler for a best-seller product. It builds a NavigateToPDPFromAllProductsScreen intent
 * from the clicked product, the loaded data's active step and a shared boolean state, then hands
 * it to onNavigate.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.model.product.Product

class BestSellersProductClickAction(
    private val onNavigate: (CaminoBrillanteIntent) -> Unit,
    private val data: CaminoBrillanteViewStates.LoadedData,
    private val stateHolder: MutableState<Boolean>
) : (Product, Boolean) -> Unit {

    override fun invoke(
        product: Product,
        isWishlisted: Boolean
    ) {
        val activeStep = data.data.activeStep
        // The state is read at click time, not at construction, so the intent carries its current
        // value. That value is sent as isProductAlreadyAdded, while the isWishlisted argument
        // becomes isProductAdded.
        val allProductsVisible = stateHolder.value

        val intent = CaminoBrillanteIntent.NavigateToPDPFromAllProductsScreen(
            product = product,
            eventSection = "camino brilliante :: best sellers",
            currentLevel = activeStep,
            isProductAdded = isWishlisted,
            isProductAlreadyAdded = allProductsVisible
        )

        onNavigate(intent)
    }
}
