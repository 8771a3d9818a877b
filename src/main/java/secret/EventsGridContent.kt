/*
 * Adds one lazy-grid item per element of items. Each item is drawn by EventItem, which receives
 * its index, the element, the shared itemContent callback and selectedIndex.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import com.oblavan.home.view.home.components.EventItem

class EventsGridContent(
    private val items: List<Any?>,
    private val itemContent: (Any?) -> Unit,
    private val selectedIndex: Int
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.itemsIndexed(items) { index, item ->
            EventItem(
                index,
                item,
                itemContent,
                selectedIndex
            )
        }
    }
}
