/*
 * The placement step for a lazy staggered grid's measured items. It places each item, in list
 * order, into the given placement scope with the shared measure context.
 */
package secret

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem
import androidx.compose.ui.layout.Placeable

class PlaceMeasuredItemsAction(
    private val measuredItems: ArrayList<LazyStaggeredGridMeasuredItem>,
    private val measureContext: LazyStaggeredGridMeasureContext,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val size = measuredItems.size
        // An indexed loop over the ArrayList, with size read once before the loop starts.
        for (i in 0 until size) {
            measuredItems[i].place(
                placementScope = scope,
                context = measureContext,
            )
        }
    }
}
