/*
 * Turns a captured intent into the effect that opens the product detail screen, copying its
 * product, level, added flags and event section.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect

class OpenPdpNavLambda(
    private val intent: CaminoBrillanteIntent
) : () -> CaminoBrillanteNavEffect {

    override fun invoke(): CaminoBrillanteNavEffect {
        // The cast throws ClassCastException unless the captured intent is
        // NavigateToPDPFromAllProductsScreen.
        val pdpIntent = intent as CaminoBrillanteIntent.NavigateToPDPFromAllProductsScreen

        return CaminoBrillanteNavEffect.OpenPDPScreen(
            product = pdpIntent.product,
            currentActiveLevel = pdpIntent.currentLevel,
            isProductAdded = pdpIntent.isProductAdded,
            isProductAlreadyAdded = pdpIntent.isProductAlreadyAdded,
            eventSection = pdpIntent.eventSection
        )
    }
}
