/*
 * Passes every argument straight to the Material3 RangeSlider, with no defaults, so callers must
 * supply each one.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * steps is the number of evenly spaced stops between the two ends of valueRange, and 0 makes the
 * slider continuous. For example, valueRange 0f..10f with steps 4 lets the thumbs rest only at 0,
 * 2, 4, 6, 8 and 10. onValueChangeFinished may be null when nothing has to happen once dragging
 * stops.
 */
@Composable
internal fun RangeSliderComposable(
    value: ClosedFloatingPointRange<Float>,
    onValueChange: Function1<ClosedFloatingPointRange<Float>, Unit>,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChangeFinished: Function0<Unit>?,
    colors: SliderColors,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    startThumb: @Composable Function1<RangeSliderState, Unit>,
    endThumb: @Composable Function1<RangeSliderState, Unit>,
    track: @Composable Function1<RangeSliderState, Unit>,
    steps: Int
): Unit = RangeSlider(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    valueRange = valueRange,
    onValueChangeFinished = onValueChangeFinished,
    colors = colors,
    startInteractionSource = startInteractionSource,
    endInteractionSource = endInteractionSource,
    startThumb = startThumb,
    endThumb = endThumb,
    track = track,
    steps = steps
)
