package secret

import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel

/**
 * A no-argument callback handed to a use case on behalf of a view model; kind tells which view
 * model the target is and what the callback does.
 */
class ViewModelCallback(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // 7: a Camino Brillante add to cart failed, so the loader raised for it is hidden.
            7 -> (target as CaminoBrillanteViewModel).showLoader.value = false
        }
    }
}
