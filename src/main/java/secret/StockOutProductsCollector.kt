/*
 * Runs as a suspending block that asks the view model's use case for stock-out products matching
 * one query. It hands the result to a StockOutProductCollector built on the same view model.
 */
package secret

import com.oblavan.home.stockoutproduct.models.StockOutProductDataQuery
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel
import kotlinx.coroutines.CoroutineScope

class StockOutProductsCollector(
    private val viewModel: StockOutProductViewModel,
    private val query: StockOutProductDataQuery
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is awaited inline, so invoke returns only after it ends.
        viewModel.stockOutProductUseCase.getStockOutProducts(query)
            .collect(StockOutProductCollector(viewModel))
    }
}
