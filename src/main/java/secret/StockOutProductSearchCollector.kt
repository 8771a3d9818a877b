/*
 * Collects search text for the stock-out products screen. Each new query filters the view model's
 * cached products, updates the shared screen data and pushes it back through the view model.
 */
package secret

import com.oblavan.core.logger.Logger
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel
import com.oblavan.home.stockoutproduct.viewmodels.screenData
import kotlinx.coroutines.flow.FlowCollector

internal class StockOutProductSearchCollector(
    private val viewModel: StockOutProductViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Repeated values are skipped, so the same query never refilters or re-emits.
        if (value != viewModel.searchQuery) {
            viewModel.searchQuery = value

            val filteredProducts = viewModel.cachedProducts
                ?.filter {
                    // A product matches when any of five fields contains the query, ignoring case.
                    // Null fields never match, and an empty query matches every product that has
                    // at least one non-null field.
                    it.cuv?.contains(value, ignoreCase = true) == true ||
                        it.description?.contains(value, ignoreCase = true) == true ||
                        it.catalog?.contains(value, ignoreCase = true) == true ||
                        it.category?.contains(value, ignoreCase = true) == true ||
                        it.pageNumber?.toString()?.contains(value, ignoreCase = true) == true
                }
            Logger.d { "Filtered products: $filteredProducts" }
            Logger.d { "Filtered products count: ${filteredProducts?.size}" }
            // With no cached products the list stays null and the count becomes the string "null".
            screenData = screenData.copy(
                numberOfProducts = filteredProducts?.size.toString(),
                isSearchFieldActive = true,
                productList = filteredProducts
            )
            viewModel.emitStockOutProductContent(screenData)
        }
    }
}
