package secret

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.oblavan.offers.models.data.GanaEventsDataItem
import com.oblavan.offers.view.elements.EventsGridItemContent
import com.oblavan.offers.view.elements.EventsGridItemType

internal class EventsGridContent2(
    private val items: List<GanaEventsDataItem>,
    private val itemContent: (GanaEventsDataItem, Int) -> Unit
) : (LazyGridScope) -> Unit {
    /**
     * Grid order is a fixed leading item, then the first event with its own span, then the
     * remaining events.
     */
    override operator fun invoke(lazyGridScope: LazyGridScope) {
        with(lazyGridScope) {
            // Always added, even when items is empty.
            item { }
            // The first event fills the whole line on its own.
            item(span = GridItemSpanLambda) {
                if (items.isNotEmpty()) EventsGridItemContent(items, itemContent).invoke(this, 0)
            }
            // The first event is shown by the item above; the rest follow as indexed items.
            val remainingItems = items.drop(1)
            // drop(1) on an empty or one-element list gives an empty list, so no cells are added.
            // The key is null, so cells are keyed by position.
            val remainingContent = EventsGridItemContent(remainingItems, itemContent)
            items(
                remainingItems.size,
                null,
                null,
                EventsGridItemType(remainingItems),
            ) { index -> remainingContent.invoke(this, index) }
        }
    }
}
