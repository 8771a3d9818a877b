package secret

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.oblavan.offers.view.elements.EventsGridItems3
import com.oblavan.offers.view.elements.EventsGridItems4
import com.oblavan.offers.view.elements.EventsGridViewComposableSingletons

internal class EventsGridContent2(
    private val items: List<Any>,
    private val itemContent: (Any, Any) -> Unit
) : (LazyGridScope) -> Unit {
    /**
     * Grid order is a fixed leading item, then the first event with its own span, then the
     * remaining events.
     */
    override operator fun invoke(lazyGridScope: LazyGridScope) {
        with(lazyGridScope) {
            // Always added, even when items is empty.
            item(content = EventsGridViewComposableSingletons.lambda1)
            item(
                span = GridItemSpanLambda,
                content = composableLambdaInstance(386936711, true, FirstEventItemContent(items, itemContent))
                    as @Composable LazyGridItemScope.() -> Unit
            )
            // The first event is shown by the item above; the rest follow as indexed items.
            val remainingItems = items.drop(1)
            // drop(1) on an empty or one-element list gives an empty list, so no cells are added.
            // The key is null, so cells are keyed by position.
            items(
                remainingItems.size,
                null,
                null,
                EventsGridItems3(remainingItems),
                composableLambdaInstance(1229287273, true, EventsGridItems4(remainingItems, itemContent))
                    as @Composable LazyGridItemScope.(Int) -> Unit
            )
        }
    }
}
