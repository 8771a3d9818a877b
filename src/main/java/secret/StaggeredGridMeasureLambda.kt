/*
 * Measures a lazy staggered grid for one layout pass. It validates the constraints, then computes
 * the slots and pixel paddings. It stores layout settings on the grid state, runs
 * measureStaggeredGrid, and hands the result back to the state. The state is both input and
 * output, so its fields are written before measuring and the result is applied after.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package secret

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.afterPadding
import androidx.compose.foundation.lazy.staggeredgrid.beforePadding
import androidx.compose.foundation.lazy.staggeredgrid.measureStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.startPadding
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class StaggeredGridMeasureLambda(
    val orientation: Orientation,
    val slotsProvider: (LazyLayoutMeasureScope, Constraints) -> LazyStaggeredGridSlots,
    val itemProviderLambda: () -> LazyStaggeredGridItemProvider,
    val state: LazyStaggeredGridState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val mainAxisSpacing: Dp,
) : (LazyLayoutMeasureScope, Constraints) -> LazyStaggeredGridMeasureResult {
    override fun invoke(
        lazyLayoutMeasureScope: LazyLayoutMeasureScope,
        constraints: Constraints,
    ): LazyStaggeredGridMeasureResult {
        with(lazyLayoutMeasureScope) {
            // This must run first. It rejects constraints that are unbounded along the scroll
            // axis, such as a vertical grid nested inside another vertical scroller.
            checkScrollableContainerConstraints(constraints, orientation)
            val slots = slotsProvider(lazyLayoutMeasureScope, constraints)
            val isVertical = orientation == Orientation.Vertical
            val itemProvider = itemProviderLambda()
            // Slots, orientation and span provider are written to the state before
            // measureStaggeredGrid runs, because that call receives the same state.
            state.slots = slots
            state.isVertical = isVertical
            state.spanProvider = itemProvider.spanProvider

            // With reverseLayout false, a vertical grid's before padding is its top and its after
            // padding is its bottom; reversing swaps them.
            val beforePadding = contentPadding.beforePadding(orientation, reverseLayout, layoutDirection).roundToPx()
            val afterPadding = contentPadding.afterPadding(orientation, reverseLayout, layoutDirection).roundToPx()
            val startPadding = contentPadding.startPadding(orientation, layoutDirection).roundToPx()

            // For example, a vertical grid with maxHeight 1000 px, before padding 16 px and after
            // padding 32 px leaves 952 px of main-axis space.
            val mainAxisAvailableSize =
                (if (isVertical) constraints.maxHeight else constraints.maxWidth) - beforePadding - afterPadding
            // The before padding lies on the main axis and the start padding on the cross axis, so
            // x and y swap between orientations.
            val contentOffset = if (isVertical) {
                IntOffset(startPadding, beforePadding)
            } else {
                IntOffset(beforePadding, startPadding)
            }

            val paddingStart = contentPadding.calculateStartPadding(layoutDirection)
            val horizontalPadding = (contentPadding.calculateEndPadding(layoutDirection) + paddingStart).roundToPx()
            val paddingTop = contentPadding.calculateTopPadding()
            val verticalPadding = (contentPadding.calculateBottomPadding() + paddingTop).roundToPx()

            // Collects the indices of items pinned in the state or kept for beyond-bounds layout,
            // so they are measured even when they lie off screen.
            val pinnedItems = calculateLazyLayoutPinnedIndices(
                itemProvider,
                state.pinnedItems,
                state.beyondBoundsInfo,
            )
            // The minimum width and height are raised to the total padding on each axis, clamped
            // into the incoming bounds. The grid is therefore at least as large as its padding
            // wherever the constraints allow it.
            val childConstraints = constraints.copy(
                minWidth = constraints.constrainWidth(horizontalPadding),
                minHeight = constraints.constrainHeight(verticalPadding),
            )
            val spacing = mainAxisSpacing.roundToPx()

            val result = measureStaggeredGrid(
                state,
                pinnedItems,
                itemProvider,
                slots,
                childConstraints,
                isVertical,
                reverseLayout,
                contentOffset,
                mainAxisAvailableSize,
                spacing,
                beforePadding,
                afterPadding,
            )
            // The result is applied to the state before it is returned, so the state reflects this
            // pass when the layout is placed.
            state.applyMeasureResult(result)
            return result
        }
    }
}
