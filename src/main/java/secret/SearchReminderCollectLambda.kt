package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sets a stock reminder for one product and forwards each result of the reminder flow.
 */
class SearchReminderCollectLambda(private val viewModel: SearchLandingViewModel, private val product: Product) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val flow = viewModel.outOfStockReminderUseCase.setReminder(product)
    // This call suspends until the reminder flow completes, and each emission goes to
    // SearchReminderSetCollector.
    flow.collect(SearchReminderSetCollector(viewModel, product))
  }
}
