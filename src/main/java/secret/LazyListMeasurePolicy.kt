/*
 * Measures a lazy list for one layout pass. It turns content padding into pixel offsets, builds a
 * provider that wraps each measured item with its spacing, padding and offset, reads the scroll
 * position without subscribing to it, and delegates to measureLazyList. The list state is both
 * input and output: density and premeasure constraints are written into it before measuring, and
 * the result goes back to it afterwards. The file-level suppression lets the code reach Compose
 * foundation members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.lazy.measureLazyList
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

@OptIn(ExperimentalFoundationApi::class)
internal class LazyListMeasurePolicy(
    val isVertical: Boolean,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val listState: LazyListState,
    val itemProviderFactory: () -> LazyListItemProvider,
    val verticalArrangement: Arrangement.Vertical?,
    val horizontalArrangement: Arrangement.Horizontal?,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: Alignment.Horizontal?,
    val verticalAlignment: Alignment.Vertical?
) : Function2<LazyLayoutMeasureScope, Constraints, LazyListMeasureResult> {
    override fun invoke(scope: LazyLayoutMeasureScope, containerConstraints: Constraints): LazyListMeasureResult {
        // Throws if the main axis is unbounded, so the maxHeight or maxWidth used below on that
        // axis is finite.
        checkScrollableContainerConstraints(
            containerConstraints,
            if (isVertical) Orientation.Vertical else Orientation.Horizontal
        )
        // A vertical list pads its cross axis with absolute left and right values. A horizontal
        // list uses start and end, so its padding follows the layout direction.
        val startPadding = with(scope) {
            if (isVertical) {
                contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
            } else {
                contentPadding.calculateStartPadding(layoutDirection).roundToPx()
            }
        }
        val endPadding = with(scope) {
            if (isVertical) {
                contentPadding.calculateRightPadding(layoutDirection).roundToPx()
            } else {
                contentPadding.calculateEndPadding(layoutDirection).roundToPx()
            }
        }
        val topPadding = with(scope) { contentPadding.calculateTopPadding().roundToPx() }
        val bottomPadding = with(scope) { contentPadding.calculateBottomPadding().roundToPx() }
        val totalVerticalPadding = topPadding + bottomPadding
        val totalHorizontalPadding = startPadding + endPadding
        val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
        // The padding before the first item depends on direction. A reversed vertical list starts
        // at the bottom, so with top 10 and bottom 20 this gives 20, and afterContentPadding is 30
        // minus 20, or 10.
        val beforeContentPadding = when {
            isVertical && !reverseLayout -> topPadding
            isVertical && reverseLayout -> bottomPadding
            !isVertical && !reverseLayout -> startPadding
            else -> endPadding
        }
        val afterContentPadding = totalMainAxisPadding - beforeContentPadding
        // The negative offsets shrink both axes by the padding, which leaves the space the items
        // are measured in.
        val contentConstraints = containerConstraints.offset(-totalHorizontalPadding, -totalVerticalPadding)

        listState.density = scope
        val itemProvider = itemProviderFactory.invoke()
        // The item scope gets the content size inside the padding before any item is measured.
        itemProvider.itemScope.setMaxSize(contentConstraints.maxWidth, contentConstraints.maxHeight)

        // Only the main-axis arrangement is required, and requireNotNull throws
        // IllegalArgumentException if it is null.
        val spacing = if (isVertical) {
            requireNotNull(verticalArrangement).spacing
        } else {
            requireNotNull(horizontalArrangement).spacing
        }
        val spaceBetweenItems = with(scope) { spacing.roundToPx() }
        val itemsCount = itemProvider.itemCount
        // This is zero or negative when the padding is larger than the container.
        val mainAxisAvailableSize = if (isVertical) {
            containerConstraints.maxHeight - totalVerticalPadding
        } else {
            containerConstraints.maxWidth - totalHorizontalPadding
        }
        // A reversed list with no room left shifts items by the overflow on the main axis only.
        // For a vertical list with maxHeight 20 and paddings 10 and 20, the available size is -10
        // and the y offset is 10 minus 10, or 0.
        val visualItemOffset = if (reverseLayout && mainAxisAvailableSize <= 0) {
            IntOffset(
                if (!isVertical) startPadding + mainAxisAvailableSize else startPadding,
                if (isVertical) topPadding + mainAxisAvailableSize else topPadding
            )
        } else {
            IntOffset(startPadding, topPadding)
        }

        val measuredItemProvider = object : LazyListMeasuredItemProvider(
            contentConstraints, isVertical, itemProvider, scope
        ) {
            // Each measured item gets the padding, alignments and visual offset computed above,
            // which every item in this pass shares.
            override fun createItem(
                index: Int,
                key: Any,
                contentType: Any?,
                placeables: List<Placeable>
            ): LazyListMeasuredItem {
                // Every item but the last carries the spacing after it.
                val itemSpacing = if (index == itemsCount - 1) 0 else spaceBetweenItems
                return LazyListMeasuredItem(
                    index = index,
                    placeables = placeables,
                    isVertical = isVertical,
                    horizontalAlignment = horizontalAlignment,
                    verticalAlignment = verticalAlignment,
                    layoutDirection = scope.layoutDirection,
                    reverseLayout = reverseLayout,
                    beforeContentPadding = beforeContentPadding,
                    afterContentPadding = afterContentPadding,
                    spacing = itemSpacing,
                    visualOffset = visualItemOffset,
                    key = key,
                    contentType = contentType
                )
            }
        }
        // The child constraints are stored in the state for premeasuring items outside this pass.
        listState.premeasureConstraints = measuredItemProvider.childConstraints

        // Read the scroll position without registering state reads.
        val firstVisibleItemIndex: Int
        val firstVisibleScrollOffset: Int
        // The snapshot is restored and disposed in finally blocks, so a throwing read still leaves
        // the previous snapshot current.
        val snapshot = Snapshot.createNonObservableSnapshot()
        try {
            val previousSnapshot = snapshot.makeCurrent()
            try {
                // Returns the index to measure from, adjusted when the item that was first visible
                // has moved within the provider.
                firstVisibleItemIndex = listState.updateScrollPositionIfTheFirstItemWasMoved(
                    itemProvider,
                    listState.firstVisibleItemIndex
                )
                firstVisibleScrollOffset = listState.firstVisibleItemScrollOffset
            } finally {
                snapshot.restoreCurrent(previousSnapshot)
            }
        } finally {
            snapshot.dispose()
        }

        // Pinned items and items kept for beyond-bounds layout are collected so that they are
        // measured even when off screen.
        val pinnedItems = calculateLazyLayoutPinnedIndices(
            itemProvider,
            listState.pinnedItems,
            listState.beyondBoundsInfo
        )
        // The trailing lambda sizes the layout as the content plus padding, clamped to the
        // container. For example, a height of 500 plus 30 of padding in a maximum of 400 gives
        // 400.
        val result = measureLazyList(
            itemsCount,
            measuredItemProvider,
            mainAxisAvailableSize,
            beforeContentPadding,
            afterContentPadding,
            spaceBetweenItems,
            firstVisibleItemIndex,
            firstVisibleScrollOffset,
            listState.scrollToBeConsumed,
            contentConstraints,
            isVertical,
            itemProvider.headerIndexes,
            verticalArrangement,
            horizontalArrangement,
            reverseLayout,
            scope,
            listState.placementAnimator,
            beyondBoundsItemCount,
            pinnedItems
        ) { width, height, placement ->
            scope.layout(
                containerConstraints.constrainWidth(width + totalHorizontalPadding),
                containerConstraints.constrainHeight(height + totalVerticalPadding),
                emptyMap(),
                placement
            )
        }
        // The state records the result before it is returned to the lazy layout.
        listState.applyMeasureResult(result)
        return result
    }
}
