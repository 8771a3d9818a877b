package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel

/** Builds the navigation effect that opens the "view all products" screen. */
class ViewAllProductsAction(
    val action: CaminoBrillanteViewModel,
) : () -> CaminoBrillanteNavEffect {
    override fun invoke(): CaminoBrillanteNavEffect {
        // Reads caminoBrillanteDataModel.activeStep at call time, so the effect carries the current
        // level rather than one captured earlier.
        return CaminoBrillanteNavEffect.OpenViewAllProductsScreen(caminoBrillanteDataModel.activeStep)
    }
}
