package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect

class OpenPdpNavLambda(
    private val intent: CaminoBrillanteIntent
) : () -> Any {

    override fun invoke(): Any {
        // The cast throws ClassCastException for any other intent, so this must only be built from
        // NavigateToPDPFromAllProductsScreen.
        val pdpIntent = intent as CaminoBrillanteIntent.NavigateToPDPFromAllProductsScreen

        return CaminoBrillanteNavEffect.OpenPDPScreen(
            selectedProduct = pdpIntent.product,
            currentLevel = pdpIntent.currentLevel,
            showGiftSegment = pdpIntent.isProductAdded,
            isPreAdded = pdpIntent.isProductAlreadyAdded,
            eventSection = pdpIntent.eventSection
        )
    }
}
