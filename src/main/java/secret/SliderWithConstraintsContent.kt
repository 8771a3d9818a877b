/*
 * Lays out a single-thumb slider inside BoxWithConstraints. It derives the thumb's pixel bounds
 * from the box width and keeps the thumb offset in remembered state. It connects tap and drag
 * input to that offset through one SliderDragState. The position SliderImpl draws comes from the
 * clamped value, not from the offset state.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Content lambda of the slider's BoxWithConstraints.
 * Contains slider positioning and interaction logic.
 */
class SliderWithConstraintsContent(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val value: Float,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val tickFractions: List<Float>,
    private val colors: SliderColors,
    private val rawValueState: State<Float>,
    private val onValueChangeFinished: () -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // isRtl feeds both the tap modifier and reverseDirection, so taps and drags follow the
        // layout direction.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val widthPx = with(scope) { constraints.maxWidth.toFloat() }
        val density = LocalDensity.current
        // The thumb centre stays one ThumbRadius inside each edge; with a 300 px box and a 10 px
        // radius, maxPx is 290 and minPx is 10, so SliderImpl gets a 280 px track.
        val maxPx = kotlin.math.max(widthPx - with(density) { SliderKt.ThumbRadius.toPx() }, 0f)
        // Capping at maxPx keeps minPx <= maxPx in narrow boxes; with width 15 both bounds become
        // 5, and with width 8 both become 0, giving a zero-width track.
        val minPx = kotlin.math.min(with(density) { SliderKt.ThumbRadius.toPx() }, maxPx)

        // This scope is tied to this content's lifetime in composition and is handed to the
        // value-change handler.
        val coroutineScope = rememberCoroutineScope()

        // Initial offset is the value scaled from the value range into the track
        val offsetState = remember {
            // Without keys, this runs only once per composition slot, so later changes to the
            // value or the bounds do not recompute it here.
            mutableStateOf(scale(valueRange.start, valueRange.endInclusive, value, minPx, maxPx))
        }
        // Starts at zero and is shared by the tap modifier and the drag callback.
        val pressOffsetState = remember { mutableStateOf(0f) }

        // Drag handler, recreated when the track bounds or the value range change
        val dragState = remember(minPx, maxPx, valueRange) {
            // The callback captures minPx, maxPx and valueRange as plain values, so it must be
            // rebuilt on those keys or it would keep stale bounds.
            SliderDragState(
                onDeltaScaled = SliderDragLambda(offsetState, pressOffsetState, minPx, maxPx, rawValueState, valueRange)
            )
        }

        // Maps values into the track so the offset follows changes of the value
        val previousRange = SliderScaleReference(valueRange, minPx, maxPx)
        val rangeKey = minPx..maxPx
        CorrectValueSideEffect(previousRange, valueRange, rangeKey, offsetState, value)

        // Handler run when a tap or drag gesture ends
        val valueChangeTarget = rememberUpdatedState(
            SliderValueChangeHandler(offsetState, tickFractions, minPx, maxPx, coroutineScope, dragState, onValueChangeFinished)
        )

        // Tap modifier
        val tapModifier = sliderTapModifier(
            Modifier,
            dragState,
            interactionSource,
            widthPx,
            isRtl,
            offsetState,
            valueChangeTarget,
            pressOffsetState,
            enabled
        )

        // Draggable modifier (Modifier.draggable with callbacks)
        val draggableModifier = Modifier.draggable(
            state = dragState,
            orientation = Orientation.Horizontal,
            enabled = enabled,
            interactionSource = interactionSource,
            startDragImmediately = dragState.isDragging,
            onDragStopped = remember(valueChangeTarget) { TopAppBarSettleLambda2(2, valueChangeTarget, null) },
            reverseDirection = isRtl
        )

        // Calculate current fraction
        val clampedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
        // The fraction is taken from the caller's value, not offsetState; with a range of 0..100
        // and a value of 150, clamping gives 100 before the fraction is computed.
        val currentFraction = calcFraction(valueRange.start, valueRange.endInclusive, clampedValue)

        // Delegate to SliderImpl
        SliderKt.SliderImpl(
            enabled = enabled,
            positionFraction = currentFraction,
            tickFractions = tickFractions,
            colors = colors,
            width = maxPx - minPx,
            interactionSource = interactionSource,
            modifier = tapModifier.then(draggableModifier)
        )
    }
}
