/*
 * Measures and places a range slider's track and its start and end thumbs, finding each child by
 * its layout ID. The thumbs are measured first, so the track can be given the width left after
 * half of each thumb. The measured widths are then written into shared state. Only on the first
 * pass are both thumb offsets seeded from the value range. On every pass, the parts are positioned
 * from the start and end fractions.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderMeasurePolicy(
    val initialized: Ref.ObjectRef<MutableState<Boolean>>,
    val startOffset: MutableState<Float>,
    val valueRange: ClosedFloatingPointRange<Float>,
    val endOffset: MutableState<Float>,
    val startFraction: Float,
    val endFraction: Float,
    val startThumbWidth: MutableState<Float>,
    val endThumbWidth: MutableState<Float>,
    val trackWidth: MutableState<Int>,
    val fullRange: ClosedFloatingPointRange<Float>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws if no child has this layout ID; both thumbs get the incoming constraints
        // unchanged.
        val startThumbPlaceable = measurables.first { it.layoutId == SliderPart.STARTTHUMB }.measure(constraints)
        val endThumbPlaceable = measurables.first { it.layoutId == SliderPart.ENDTHUMB }.measure(constraints)
        // Track constraints shrink by half the sum of the thumb widths, for example 20 and 30 px
        // thumbs take off 25 px. The minimum height is dropped so the track can be shorter than
        // the slider.
        val trackPlaceable = measurables.first { it.layoutId == SliderPart.TRACK }.measure(
            constraints.offset(
                horizontal = -(startThumbPlaceable.width + endThumbPlaceable.width) / 2
            ).copy(minHeight = 0)
        )

        // Adds the same half-sum back, for example 25 + a 200 px track gives 225.
        val sliderWidth = (startThumbPlaceable.width + endThumbPlaceable.width) / 2 + trackPlaceable.width
        val sliderHeight = maxOf(trackPlaceable.height, startThumbPlaceable.height, endThumbPlaceable.height)

        startThumbWidth.value = startThumbPlaceable.width.toFloat()
        endThumbWidth.value = endThumbPlaceable.width.toFloat()
        trackWidth.value = sliderWidth

        // Thumb offsets are seeded once, on the first measure pass
        if (!initialized.element.value) {
            // maxPx is clamped at zero and minPx never exceeds it, so the range never inverts; for
            // example, width 225 with 20 and 30 px thumbs gives 10 to 210.
            val maxPx = maxOf(trackWidth.value - endThumbWidth.value / 2, 0f)
            val minPx = minOf(startThumbWidth.value / 2, maxPx)
            val startOff = scaleToOffset(fullRange, minPx, maxPx, valueRange.start)
            val endOff = scaleToOffset(fullRange, minPx, maxPx, valueRange.endInclusive)
            startOffset.value = startOff
            endOffset.value = endOff
            initialized.element.value = true
        }

        val trackOffsetX = startThumbPlaceable.width / 2
        // Positions come from the fractions, not the seeded offsets; the end thumb shifts by (20 -
        // 30) / 2 = -5 px.
        val startThumbOffsetX = MathUtils.roundToInt(trackPlaceable.width * startFraction)
        val endThumbOffsetX = MathUtils.roundToInt(
            trackPlaceable.width * endFraction + (startThumbWidth.value - endThumbWidth.value) / 2
        )
        val trackOffsetY = LayoutMath.alignOffset(trackPlaceable, sliderHeight, 2)
        val startThumbOffsetY = LayoutMath.alignOffset(startThumbPlaceable, sliderHeight, 2)
        val endThumbOffsetY = LayoutMath.alignOffset(endThumbPlaceable, sliderHeight, 2)

        return layout(
            sliderWidth,
            sliderHeight,
            placementBlock = ThreePlaceableLayoutLambda(
                trackOffsetX,
                trackOffsetY,
                startThumbOffsetX,
                startThumbOffsetY,
                endThumbOffsetX,
                endThumbOffsetY,
                trackPlaceable,
                startThumbPlaceable,
                endThumbPlaceable
            )
        )
    }
}
