/*
 * Sets an out-of-stock reminder for one product through the view model's use case. It collects
 * what setReminder returns with a ProductOfferStateCollector bound to the view model and that
 * product.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class SetProductReminderSuspend(
    private val viewModel: HomeViewModel,
    private val product: Product
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            // collect suspends until the flow completes, so this call keeps running for the flow's
            // whole life.
            outOfStockReminderUseCase.setReminder(product)
                .collect(
                    ProductOfferStateCollector(
                        this,
                        product,
                        1
                    )
                )
        }
    }
}
