/*
 * Stores every argument of a horizontal staggered grid call and replays the same call each time it
 * is invoked with a composer. The incoming changed value is ignored: the call always uses
 * changedFlags with bit 0 set, and defaultFlags is passed through untouched. The composer is
 * forwarded as received, nullable type included.
 */
package secret

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Restarts [LazyHorizontalStaggeredGrid] with the captured arguments. */
class StaggeredGridContent(
    private val rows: StaggeredGridCells,
    private val modifier: Modifier,
    private val state: LazyStaggeredGridState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalItemSpacing: Float,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val content: LazyStaggeredGridScope.() -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // horizontalItemSpacing is stored as a raw Float and rewrapped with Dp at call time, so a
        // stored 8f reaches the grid as 8.dp. The remaining arguments keep their constructor
        // order.
        LazyHorizontalStaggeredGrid(
            rows,
            modifier,
            state,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            Dp(horizontalItemSpacing),
            flingBehavior,
            userScrollEnabled,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
