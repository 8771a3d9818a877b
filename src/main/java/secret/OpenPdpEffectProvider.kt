/*
 * Builds the effect that opens the PDP screen. It takes the product and level name from the intent
 * and the active step from caminoBrillanteDataModel.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel

class OpenPdpEffectProvider(
    val intent: CaminoBrillanteIntent,
    val viewModel: CaminoBrillanteViewModel
) : () -> CaminoBrillanteNavEffect {
    override fun invoke(): CaminoBrillanteNavEffect {
        // Throws ClassCastException for any other kind of intent.
        val navigateIntent = intent as CaminoBrillanteIntent.NavigateToPDPScreen
        return CaminoBrillanteNavEffect.OpenPDPScreen(
            navigateIntent.product,
            caminoBrillanteDataModel.activeStep,
            currentLevelName = navigateIntent.currentLevelName
        )
    }
}
