/*
 * Lays out a slider from children tagged THUMB and TRACK, measuring the thumb first so the track
 * can be narrowed by its width. Both widths are written to the states on every measure pass.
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
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A [MeasurePolicy] for the slider's thumb and track.
 */
internal class SliderThumbMeasurePolicy(
    private val thumbWidthState: MutableState<Float>,
    private val totalWidthState: MutableState<Int>,
    private val fraction: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws NoSuchElementException if no child carries the matching layoutId.
        val thumbPlaceable = measurables.first { it.layoutId == SliderLayoutIds.THUMB }
            .measure(constraints)
        // Offsetting by the negative thumb width leaves room for it: with max width 300 and a 20
        // px thumb the track gets at most 280, and the slider totals 300.
        val trackPlaceable = measurables.first { it.layoutId == SliderLayoutIds.TRACK }
            .measure(constraints.offset(horizontal = -thumbPlaceable.width).copy(minHeight = 0))

        val sliderWidth = trackPlaceable.width + thumbPlaceable.width
        val sliderHeight = max(trackPlaceable.height, thumbPlaceable.height)

        thumbWidthState.value = thumbPlaceable.width.toFloat()
        totalWidthState.value = sliderWidth
        return layout(sliderWidth, sliderHeight) {
            // The track starts half a thumb width in
            val trackOffsetX = thumbPlaceable.width / 2

            trackPlaceable.placeRelative(
                trackOffsetX,
                LayoutOffsets.alignedOffset(trackPlaceable, sliderHeight, 2)
            )

            // The thumb sits at `fraction` of the track width
            val thumbOffsetX = trackPlaceable.width * fraction
            thumbPlaceable.placeRelative(
                thumbOffsetX.roundToInt(),
                LayoutOffsets.alignedOffset(thumbPlaceable, sliderHeight, 2)
            )
        }
    }
}
