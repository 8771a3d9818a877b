/*
 * Collects every value of the view model's mutable search query with a search collector built over
 * that same view model, so invoke suspends for as long as the collection runs.
 */
package secret

import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel

class CollectStockOutProductEvents(
    private val viewModel: StockOutProductViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mutableSearchQuery.collect(StockOutProductSearchCollector(viewModel))
    }
}
