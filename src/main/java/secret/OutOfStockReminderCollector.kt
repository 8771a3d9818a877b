package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

internal class OutOfStockReminderCollector(
  private val `this$0`: QuickViewViewModel,
  private val `$product`: Product,
) {
  suspend fun invoke() {
    // Suspends until the reminder flow completes; ReminderToastCollector handles each emission.
    `this$0`.outOfStockReminderUseCase.setReminder(`$product`).collect(
      ReminderStatusCollector(
        `this$0`, `$product`,
      ),
    )
  }
}
