/*
 * Fills a lazy grid with one summary header item, then one grid item per entry in the paging
 * snapshot. The header shares the view model and the labels and items states. Each offer box gets
 * the item state, the view model and the click callback that opens the detail screen.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.OfferViewModel

/**
 * Adds the offer summary header and the paginated offer items to a [LazyGridScope].
 * Analytics indexes are appended as a side-effect before rendering items.
 */
class OfferGridContent(
    val pagingItems: LazyPagingItems<*>,
    val loadedData: OfferViewStates.LoadedData,
    val viewModel: OfferViewModel,
    val labels: MutableState<*>,
    val items: MutableState<*>,
    val openItemDetailScreen: (String) -> Unit,
    val itemState: MutableState<*>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item(span = OfferSummaryContentType) {
            OfferSummaryContent(
                loadedData = loadedData,
                viewModel = viewModel,
                labels = labels,
                items = items,
            )
        }
        // This runs on every invocation of the grid block, before the items are declared.
        pagingItems.itemSnapshotList.items.appendIndexForAnalytics()
        val itemSnapshotList = pagingItems.itemSnapshotList
        // Items are counted from the snapshot, but each box reads pagingItems[index]. For
        // LazyPagingItems this read can also prompt loading of further pages.
        scope.itemsIndexed(itemSnapshotList) { index, _ ->
            OfferItemBox(
                item = pagingItems[index],
                itemState = itemState,
                itemClicked = openItemDetailScreen,
                viewModel = viewModel,
            )
        }
    }
}
