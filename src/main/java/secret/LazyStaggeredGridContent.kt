// The grid entry point called here is not public in foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Holds every argument of one staggered grid call, so the grid can be emitted later through a
 * plain function object; each field is handed on unchanged.
 */
internal class LazyStaggeredGridContent(
    private val lazyState: LazyStaggeredGridState,
    private val orientation: Orientation,
    private val slotsBuilder: Density.(Constraints) -> LazyStaggeredGridSlots,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val horizontalSpacing: Dp,
    private val verticalSpacing: Dp,
    private val content: LazyStaggeredGridScope.() -> Unit,
) {
    /**
     * Must be called from within a composition, because it emits the grid composable.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match the parameter order of
        // LazyStaggeredGrid. The state object keeps the scroll position across recompositions,
        // slotsBuilder works out the lane layout from the density and incoming constraints, and
        // content registers the items.
        LazyStaggeredGrid(
            lazyState,
            orientation,
            slotsBuilder,
            modifier,
            contentPadding,
            reverseLayout,
            flingBehavior,
            userScrollEnabled,
            horizontalSpacing,
            verticalSpacing,
            content
        )
    }
}
