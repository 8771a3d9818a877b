/*
 * Measure lambda for a lazy pager: it turns content padding into pixels along the main axis and
 * derives the available space and page size. It reads the scroll position from the pager state
 * without observing it and passes everything to measurePager. The pager state is both input and
 * output: it receives density and premeasure constraints before measuring and the measure result
 * afterward. Item provider and page count are read through lambdas on each pass, so each pass sees
 * their current values.
 */
package secret

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.pager.EmptyLayoutInfo
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerMeasureResult
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.measurePager
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.offset

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Measure block for a pager: resolves content paddings and the page size, then measures the pages.
 */
class PagerMeasurePolicy(
    private val orientation: Orientation,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val state: PagerState,
    private val pageSpacing: Dp,
    private val pageSize: PageSize,
    private val itemProviderLambda: Function0<PagerLazyLayoutItemProvider>,
    private val pageCount: Function0<Int>,
    private val verticalAlignment: Alignment.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val beyondBoundsPageCount: Int
) : Lambda<PagerMeasureResult>(2), Function2<LazyLayoutMeasureScope, Constraints, PagerMeasureResult> {
    override fun invoke(scope: LazyLayoutMeasureScope, constraints: Constraints): PagerMeasureResult {
        val vertical = Orientation.Vertical
        val isVertical = orientation == vertical
        // Throws if the constraints are unbounded along the scroll axis, for example a horizontal
        // pager nested directly in a horizontally scrolling parent.
        checkScrollableContainerConstraints(constraints, if (isVertical) {
            vertical
        } else {
            Orientation.Horizontal
        })
        // A vertical pager uses absolute left and right padding; a horizontal one uses start and
        // end, which swap with layout direction.
        val startPadding = if (isVertical) {
            with(scope) { contentPadding.calculateLeftPadding(layoutDirection).roundToPx() }
        } else {
            with(scope) { contentPadding.calculateStartPadding(layoutDirection).roundToPx() }
        }
        val endPadding = if (isVertical) {
            with(scope) { contentPadding.calculateRightPadding(layoutDirection).roundToPx() }
        } else {
            with(scope) { contentPadding.calculateEndPadding(layoutDirection).roundToPx() }
        }
        val topPadding = with(scope) { contentPadding.calculateTopPadding().roundToPx() }
        val bottomPadding = with(scope) { contentPadding.calculateBottomPadding().roundToPx() }
        val totalVerticalPadding = topPadding + bottomPadding
        val totalHorizontalPadding = startPadding + endPadding
        val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
        // Padding before the first page along the main axis, depending on orientation and direction.
        val beforeContentPadding = if (isVertical && !reverseLayout) {
            topPadding
        } else if (isVertical && reverseLayout) {
            bottomPadding
        } else if (!isVertical && !reverseLayout) {
            startPadding
        } else {
            endPadding
        }
        // Example: a vertical reversed layout with top 8 px and bottom 16 px gives 16 before (the
        // bottom) and 24 − 16 = 8 after.
        val afterContentPadding = totalMainAxisPadding - beforeContentPadding
        val contentConstraints = constraints.offset(-totalHorizontalPadding, -totalVerticalPadding)
        state.density = scope
        val spaceBetweenPages = with(scope) { pageSpacing.roundToPx() }
        // This can be zero or negative when padding exceeds the constraint; for example maxWidth
        // 300 with 20 + 20 padding gives 260.
        val mainAxisAvailableSize = if (isVertical) constraints.maxHeight - totalVerticalPadding else constraints.maxWidth - totalHorizontalPadding
        // With reverse layout and no positive room, the negative size shifts the offset only along
        // the main axis; for example horizontal, start 10, size −20 gives x = −10 and y = top
        // padding.
        val visualPageOffset = if (reverseLayout && mainAxisAvailableSize <= 0) {
            IntOffset(
                if (!isVertical) startPadding + mainAxisAvailableSize else startPadding,
                if (isVertical) topPadding + mainAxisAvailableSize else topPadding
            )
        } else {
            IntOffset(startPadding, topPadding)
        }
        val pageAvailableSize = with(pageSize) { scope.calculateMainAxisPageSize(mainAxisAvailableSize, spaceBetweenPages) }
        // The cross axis takes the padded content limit, while the main axis is fixed to one page
        // size.
        state.premeasureConstraints = Constraints(
            maxWidth = if (orientation == vertical) contentConstraints.maxWidth else pageAvailableSize,
            maxHeight = if (orientation != vertical) contentConstraints.maxHeight else pageAvailableSize
        )
        // Reading inside a non-observable snapshot keeps this measure pass from subscribing to the
        // scroll position, so these reads alone do not invalidate the layout.
        val snapshot = Snapshot.createNonObservableSnapshot()
        val firstVisiblePage: Int
        val firstVisiblePageOffset: Int
        try {
            val previous = snapshot.makeCurrent()
            try {
                firstVisiblePage = state.firstVisiblePage
                // Before the first layout, the offset comes from the initial fraction, for example
                // 0.25 × a 400 px page = 100 px; after that, the live offset is used.
                firstVisiblePageOffset = if (state.layoutInfo == EmptyLayoutInfo) {
                    (state.initialPageOffsetFraction * pageAvailableSize).roundToInt()
                } else {
                    state.firstVisiblePageOffset
                }
            } finally {
                // The previous snapshot is restored before disposal, in nested finally blocks, so
                // this happens even if a read throws.
                snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        val itemProvider = itemProviderLambda.invoke()
        // Collects page indices that must be measured in addition to the visible ones, using
        // pinned pages and beyond-bounds info.
        val pinnedPages = calculateLazyLayoutPinnedIndices(itemProvider, state.pinnedPages, state.beyondBoundsInfo)
        val measureResult = scope.measurePager(
            pageCount.invoke(),
            itemProvider,
            mainAxisAvailableSize,
            beforeContentPadding,
            afterContentPadding,
            spaceBetweenPages,
            firstVisiblePage,
            firstVisiblePageOffset,
            state.scrollToBeConsumed,
            contentConstraints,
            orientation,
            verticalAlignment,
            horizontalAlignment,
            reverseLayout,
            visualPageOffset,
            pageAvailableSize,
            beyondBoundsPageCount,
            pinnedPages,
            PagerLayoutBlock(scope, constraints, totalHorizontalPadding, totalVerticalPadding)
        )
        // The state receives the result before it is returned, updating its layout info and scroll
        // position for the next pass.
        state.applyMeasureResult(measureResult)
        return measureResult
    }

}
