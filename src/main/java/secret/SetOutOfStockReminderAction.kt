/*
 * Sets an out-of-stock reminder for the product through the view model's use case, then collects
 * the resulting flow with a ReminderFlowCollector.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

internal class SetOutOfStockReminderAction(
    private val viewModel: ProductDetailsViewModel,
    private val product: Product,
) {
    suspend operator fun invoke() { viewModel.outOfStockReminderUseCase.setReminder(product).collect(ReminderFlowCollector(viewModel, product, 1)) }
}
