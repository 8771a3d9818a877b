/*
 * Runs one measure pass of a lazy grid. It converts content padding into pixel insets for the main
 * and cross axes, resolves slots and spacing, and picks the line to start from. It then passes
 * everything to measureLazyGrid. Slot count, density and a prefetch value are written into the
 * LazyGridState before measuring. The result is applied back to that state afterwards. The state
 * is therefore shared between passes and must be the same object the grid scrolls with.
 */
package secret

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.`LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.grid.`LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1`
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.a_2
import androidx.compose.foundation.lazy.grid.measureLazyGrid
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.offset

/**
 * Only the arrangement for the scroll axis is read. The other one may be null.
 */
class LazyGridMeasureLambda(
    private val vertical: Boolean,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val itemsProvider: () -> LazyGridItemProvider,
    private val slotsProvider: (LazyLayoutMeasureScope, Constraints) -> LazyGridSlots,
    private val state: LazyGridState,
    private val verticalArrangement: Arrangement.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
) : (LazyLayoutMeasureScope, Constraints) -> LazyGridMeasureResult {
    override fun invoke(
        measureScope: LazyLayoutMeasureScope,
        constraints: Constraints
    ): LazyGridMeasureResult {
        // Throws when the constraints are unbounded along the scroll axis.
        checkScrollableContainerConstraints(
            constraints,
            if (vertical) Orientation.Vertical else Orientation.Horizontal
        )
        val layoutDirection = measureScope.layoutDirection
        // In a vertical grid the cross-axis insets are absolute left and right, unaffected by
        // layout direction. In a horizontal grid, start and end are resolved against
        // layoutDirection, so in RTL the start inset is the right one.
        val startPadding = measureScope.run {
            if (vertical) {
                contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
            } else {
                contentPadding.calculateStartPadding(layoutDirection).roundToPx()
            }
        }
        val endPadding = measureScope.run {
            if (vertical) {
                contentPadding.calculateRightPadding(layoutDirection).roundToPx()
            } else {
                contentPadding.calculateEndPadding(layoutDirection).roundToPx()
            }
        }
        val topPadding = measureScope.run { contentPadding.calculateTopPadding().roundToPx() }
        val bottomPadding = measureScope.run { contentPadding.calculateBottomPadding().roundToPx() }
        val verticalPadding = topPadding + bottomPadding
        val horizontalPadding = startPadding + endPadding
        val totalMainAxisPadding = if (vertical) verticalPadding else horizontalPadding

        // The before-padding is the inset on the edge where content begins. For a reversed
        // vertical grid with top 8 and bottom 24, before is 24.
        val beforeContentPadding = when {
            vertical && !reverseLayout -> topPadding
            vertical && reverseLayout -> bottomPadding
            !vertical && !reverseLayout -> startPadding
            else -> endPadding
        }
        // Continuing that example, after is 32 minus 24, which gives 8.
        val afterContentPadding = totalMainAxisPadding - beforeContentPadding

        // Children are measured inside the padding. For example, maxWidth 400 with start 16 and
        // end 16 gives 368.
        val contentConstraints = constraints.offset(-horizontalPadding, -verticalPadding)

        val itemProvider = itemsProvider()
        val spanLayoutProvider = itemProvider.spanLayoutProvider
        // Slots are computed from the full constraints, not from the padded contentConstraints.
        val slots = slotsProvider(measureScope, constraints)
        // Slot count is pushed into the span provider and the state before any line index is
        // computed below.
        val slotsPerLine = slots.sizes.size
        spanLayoutProvider.slotsPerLine = slotsPerLine
        state.density = measureScope
        state.slotsPerLine = slotsPerLine
        // requireNotNull throws IllegalArgumentException when the scroll-axis arrangement is null.
        val mainAxisSpacing = measureScope.run {
            if (vertical) {
                requireNotNull(verticalArrangement).spacing
            } else {
                requireNotNull(horizontalArrangement).spacing
            }.roundToPx()
        }
        val itemsCount = itemProvider.itemCount
        // This is the main-axis space left after padding. maxHeight 600 with padding 8 and 24
        // leaves 568. It is zero or negative when padding fills the space.
        val remeasureConstraints = if (vertical) constraints.maxHeight - verticalPadding
        else constraints.maxWidth - horizontalPadding
        // With reversed layout and no room left, content is shifted along the main axis
        val contentOffset = if (reverseLayout && remeasureConstraints <= 0) {
            // Only the main-axis coordinate moves. A reversed vertical grid with topPadding 8 and
            // remaining space −20 starts content at y = −12.
            IntOffset(
                x = if (!vertical) startPadding + remeasureConstraints
                else startPadding,
                y = if (vertical) topPadding + remeasureConstraints
                else topPadding
            )
        } else {
            // Otherwise items are offset only by the start and top insets.
            IntOffset(startPadding, topPadding)
        }

        // The item provider must be built first because the line provider below takes it as an
        // argument.
        val measuredItemProvider = `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1`(
            itemProvider,
            measureScope,
            mainAxisSpacing,
            vertical,
            reverseLayout,
            beforeContentPadding,
            afterContentPadding,
            contentOffset
        )
        val measuredLineProvider = `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1`(
            vertical,
            slots,
            itemsCount,
            mainAxisSpacing,
            measuredItemProvider,
            spanLayoutProvider
        )

        state.prefetchInfoRetriever = a_2(spanLayoutProvider, measuredLineProvider)

        var currentFirstLineIndex = 0
        var currentFirstLineScrollOffset = 0

        // Reads inside this block are not recorded. Scroll-position state read here therefore does
        // not by itself schedule another measure.
        Snapshot.withoutReadObservation {
            val firstVisibleItemIndex = state.updateScrollPositionIfTheFirstItemWasMoved(
                itemProvider,
                state.firstVisibleItemIndex
            )
            // Keeps the stored first item when it still exists or when the grid is empty. If the
            // index is past the end, it starts at the last item's line with offset 0. For example,
            // index 12 with 10 items uses the line holding item 9.
            if (firstVisibleItemIndex < itemsCount || itemsCount <= 0) {
                currentFirstLineIndex =
                    spanLayoutProvider.getLineIndexOfItem(firstVisibleItemIndex)
                currentFirstLineScrollOffset = state.firstVisibleItemScrollOffset
            } else {
                currentFirstLineIndex = spanLayoutProvider.getLineIndexOfItem(itemsCount - 1)
                currentFirstLineScrollOffset = 0
            }
        }
        // Pinned items and beyond-bounds info are resolved against this pass's item provider.
        val pinnedItems = calculateLazyLayoutPinnedIndices(
            itemProvider,
            state.pinnedItems,
            state.beyondBoundsInfo,
        )
        // applyMeasureResult runs before the result is returned, so the state already reflects
        // this pass when the caller receives it.
        return measureLazyGrid(
            itemsCount,
            measuredLineProvider,
            measuredItemProvider,
            remeasureConstraints,
            beforeContentPadding,
            afterContentPadding,
            mainAxisSpacing,
            currentFirstLineIndex,
            currentFirstLineScrollOffset,
            state.scrollToBeConsumed,
            contentConstraints,
            vertical, verticalArrangement, horizontalArrangement,
            reverseLayout, measureScope, state.placementAnimator, spanLayoutProvider,
            pinnedItems,
            LazyItemLayoutMeasure(measureScope, constraints, horizontalPadding, verticalPadding),
        ).also(state::applyMeasureResult)
    }
}
