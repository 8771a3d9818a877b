package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import kotlin.jvm.internal.Lambda

/** Builds the navigation effect that opens the "view all products" screen. */
class ViewAllProductsAction(
    val action: CaminoBrillanteViewModel,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Reads viewAllProductsData at call time, so the effect carries the current value rather
        // than one captured earlier.
        return CaminoBrillanteNavEffect.OpenViewAllProductsScreen(action.viewAllProductsData)
    }
}
