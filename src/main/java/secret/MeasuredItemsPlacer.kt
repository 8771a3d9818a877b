/*
 * Placement block that places each measured lazy-grid item in list order within the given scope;
 * an empty list places nothing.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.ui.layout.Placeable

internal class MeasuredItemsPlacer(val items: List<LazyGridMeasuredItem>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (item in items) {
            item.place(scope)
        }
    }
}
