/*
 * Invoking this sends onNavigate a NavigateToPDPFromAllProductsScreen intent for the captured
 * product, with a fixed source label.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.model.product.Product

class NavigatePdpAction(
    private val data: CaminoBrillanteViewStates.LoadedData,
    private val product: Product,
    private val onNavigate: (CaminoBrillanteIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // currentLevel is read from data.data.activeStep at call time, so the value comes from the
        // LoadedData captured when the action was created.
        onNavigate(
            CaminoBrillanteIntent.NavigateToPDPFromAllProductsScreen(
                product,
                "camino brilliante :: demostradores",
                currentLevel = data.data.activeStep
            )
        )
    }
}
