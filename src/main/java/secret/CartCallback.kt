package secret

import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.common.model.addtocart.ATCSuccessModel

/**
 * Success callback of a Camino Brillante add to cart: hides the loader raised for the request and
 * then runs the caller's onSuccess.
 */
class CartCallback(
    private val onSuccess: () -> Unit,
    private val viewModel: CaminoBrillanteViewModel
) : (ATCSuccessModel?) -> Unit {
    override fun invoke(result: ATCSuccessModel?) {
        viewModel.showLoader.value = false
        onSuccess()
    }
}
