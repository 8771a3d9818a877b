package secret

import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.product.Product
import kotlinx.coroutines.CoroutineScope

/**
 * Removes count units of a Camino Brillante product from the cart; onSuccess runs once the
 * removal succeeded.
 */
class RemoveFromCartJob(
    private val viewModel: CaminoBrillanteViewModel,
    private val product: Product,
    private val eventSection: String,
    private val count: Int,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeFromCartUseCase.removeProductFromCart(
            product = product,
            eventSection = eventSection,
            quantity = count,
            onSuccess = { onSuccess() },
            onError = {}
        )
    }
}
