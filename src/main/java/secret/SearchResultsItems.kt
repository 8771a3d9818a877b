/*
 * Renders a list of search products as indexed lazy-list entries. Each one is a SearchResultCard
 * that uses the model's compare handler and currency, and clicks go to viewModel.onItemClicked.
 * Only the divider flag changes with position, and the last slot can become a loading shimmer.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.home.search.viewModels.SearchLandingViewModel

internal class SearchResultsItems(
    private val items: List<Product>,
    private val dataModel: SearchLandingDataModel,
    val onItemClick: (Product) -> Unit,
    private val query: String?,
    private val viewModel: SearchLandingViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(items, itemContent = { index, it ->
            if (index < items.size - 1) {
                when (index) {
                    // The first card has no divider, and all middle cards have one. For 4 items,
                    // indices 1 and 2 get showDivider true.
                    0 -> {
                        SearchResultCard(
                            item = it,
                            onCompare = dataModel.onCompare,
                            onItemClick = { viewModel.onItemClicked(it) },
                            currency = dataModel.currencySymbol,
                            showDivider = false
                        )
                    }

                    else -> {
                        SearchResultCard(
                            item = it,
                            onCompare = dataModel.onCompare,
                            onItemClick = { viewModel.onItemClicked(it) },
                            currency = dataModel.currencySymbol,
                            showDivider = true
                        )
                    }
                }
            } else {
                // While more pages load, the last product is not drawn and a shimmer takes its
                // slot. For 4 items, indices 0 to 2 are cards and index 3 is the shimmer, while a
                // loaded last card has no divider.
                if (dataModel.isPaginationLoading) {
                    SearchResultItemShimmer()
                } else {
                    SearchResultCard(
                        item = it,
                        onCompare = dataModel.onCompare,
                        onItemClick = { viewModel.onItemClicked(it) },
                        currency = dataModel.currencySymbol,
                        showDivider = false
                    )
                }
            }
        })
    }

}
