package secret

import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.ui.layout.Placeable

/**
 * anchorItem may be null or absent from items; when non-null it is still placed.
 */
class LazyListItemsPlacer(
    private val items: ArrayList<LazyListMeasuredItem>,
    private val anchorItem: LazyListMeasuredItem?
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        for (item in items) {
            // Identity check, so only that exact instance is deferred, not equal items.
            if (item !== anchorItem) {
                item.place(p1)
            }
        }
        // the anchor item is skipped above and placed last, so it is placed only once
        anchorItem?.place(p1)
    }

}
