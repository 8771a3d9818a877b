/*
 * Sets an out-of-stock reminder for the product and collects the result with a
 * ReminderStatusCollector built from the same view model and product.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

internal class OutOfStockReminderCollector(
  private val viewModel: QuickViewViewModel,
  private val product: Product,
) {
  suspend fun invoke() {
    viewModel.outOfStockReminderUseCase.setReminder(product).collect(
      ReminderStatusCollector(
        viewModel, product,
      ),
    )
  }
}
