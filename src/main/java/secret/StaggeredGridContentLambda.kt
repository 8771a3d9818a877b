/*
 * Holds every argument of one LazyVerticalStaggeredGrid call and replays it when invoked with a
 * Composer. This lets the grid be recomposed with the same columns, state, padding, spacing, fling
 * behavior and content.
 */
package secret

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Composable lambda wrapping LazyVerticalStaggeredGrid for staggered grid layouts.
class StaggeredGridContentLambda(
    private val columns: StaggeredGridCells,
    private val modifier: Modifier,
    private val state: LazyStaggeredGridState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val itemSpacing: Dp,
    private val horizontalAlignment: Arrangement.Horizontal,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val content: Function1<Any?, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The i argument is not used. The stored changedFlags get bit 0 set before updateChangedFlags,
     * so 4 becomes 5, while defaultFlags pass through unchanged. Arguments go out in constructor
     * order, so adding a grid parameter means adding a field at the matching position.
     */
    override fun invoke(composer: Composer, i: Int) {
        LazyVerticalStaggeredGrid(
            columns,
            modifier,
            state,
            contentPadding,
            reverseLayout,
            itemSpacing,
            horizontalAlignment,
            flingBehavior,
            userScrollEnabled,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
