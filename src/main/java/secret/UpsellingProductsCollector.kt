@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope

class UpsellingProductsCollector(
    val model: SearchLandingViewModel,
    val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = model.getUpsellingProductsUseCase
        val pedidoId = with(CommonExtensions) { model.getPedidoId().getValueOrZero() }
        // Suspends until the flow completes; each emission is handled by
        // OfferConfigurationCollector with the captured flag.
        useCase.getUpsellingProduct(pedidoId).collect(OfferConfigurationCollector(model, flag))
    }
}
