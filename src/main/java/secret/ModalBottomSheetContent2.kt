/*
 * Draws a modal bottom sheet inside a BoxWithConstraints: first the background content with a
 * scrim over it, then a Surface pinned to the top centre that can be dragged between hidden,
 * half-expanded and expanded anchors. The swipe, offset, anchor and accessibility behaviour all
 * read and drive the one shared sheetState.swipeableState. Scrim taps and semantic actions are
 * built with coroutineScope. The suppressed warnings let the file call Material internals such as
 * Scrim, swipeableV2 and swipeAnchors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.AnchorChangeHandler
import androidx.compose.material.ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection
import androidx.compose.material.MaxModalBottomSheetWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scrim
import androidx.compose.material.Surface
import androidx.compose.material.swipeableV2
import androidx.compose.material.swipeAnchors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

internal class ModalBottomSheetContent2(
    private val sheetState: ModalBottomSheetState,
    private val orientation: Orientation,
    private val anchorChangeHandler: AnchorChangeHandler<ModalBottomSheetValue>,
    private val shape: Shape,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val elevation: Dp,
    private val contentFlags: Int,
    private val headerContent: @Composable () -> Unit,
    private val scrimColor: Color,
    private val coroutineScope: CoroutineScope,
    private val sheetContent: @Composable ColumnScope.() -> Unit
) {
    /**
     * This must run inside BoxWithConstraints, because the anchor positions depend on the box's
     * maximum height constraint.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // The available height in pixels, passed with sheetState to SheetAnchorsProvider to
        // compute where the anchors sit.
        val fullHeight = constraints.maxHeight.toFloat()

        // Content behind the sheet, covered by the scrim while the sheet is not heading to hidden.
        Box(Modifier.fillMaxSize()) {
            headerContent()
            // The scrim is shown whenever the target value is not Hidden, so it switches off as
            // soon as a hide starts, not when the sheet has finished moving. Its tap handler is
            // built from the sheet state and the coroutine scope.
            Scrim(
                scrimColor,
                ModalSheetStateConfirmer(sheetState, coroutineScope, 0),
                sheetState.swipeableState.targetValue != ModalBottomSheetValue.Hidden
            )
        }
        // The width is capped at MaxModalBottomSheetWidth and the sheet is centred horizontally.
        // The modifier chain then applies nested scroll, offset, swiping, anchors and semantics in
        // that order. Dragging is enabled only while the current value is not Hidden, so a hidden
        // sheet cannot be swiped open.
        Surface(
            modifier = Modifier.align(Alignment.TopCenter)
                .widthIn(max = MaxModalBottomSheetWidth)
                .fillMaxWidth()
                .nestedScroll(
                    remember(sheetState.swipeableState, orientation) {
                        // Remembered with the swipeable state and orientation as keys, so the
                        // connection is rebuilt only when one of them changes.
                        ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
                            sheetState.swipeableState,
                            orientation
                        )
                    }
                )
                .offset(SheetOffsetLambda(sheetState, 25))
                .swipeableV2(
                    sheetState.swipeableState,
                    orientation,
                    sheetState.swipeableState.currentValue != ModalBottomSheetValue.Hidden
                )
                .swipeAnchors(
                    sheetState.swipeableState,
                    setOf(
                        ModalBottomSheetValue.Hidden,
                        ModalBottomSheetValue.HalfExpanded,
                        ModalBottomSheetValue.Expanded
                    ),
                    anchorChangeHandler,
                    SheetAnchorsProvider(
                        fullHeight,
                        sheetState
                    )
                )
                .semantics(properties = SheetSemanticsActions(sheetState, coroutineScope)),
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
            content = composableLambda(
                currentComposer,
                -1793508390,
                true,
                ModalSheetColumnContent(
                    sheetContent,
                    contentFlags
                )
            ) as @Composable () -> Unit
        )
    }
}
