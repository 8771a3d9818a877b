/*
 * A composable that forwards all eleven of its arguments, unchanged and in declaration order, to
 * RangeSliderImpl, which draws the range slider from them.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.RangeSliderImpl
import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-invokes RangeSliderImpl with the captured arguments when recomposed.
 */
@Composable
internal fun RangeSliderComposable2(
    enabled: Boolean,
    startFraction: Float,
    endFraction: Float,
    tickFractions: List<Float>,
    sliderColors: SliderColors,
    interval: Float,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    modifier: Modifier,
    startThumbModifier: Modifier,
    endThumbModifier: Modifier,
) {
    // The arguments are positional, so their order must match the parameter list of
    // RangeSliderImpl. The fractions and the interval are passed on without any range checks here.
    RangeSliderImpl(
        enabled,
        startFraction,
        endFraction,
        tickFractions,
        sliderColors,
        interval,
        startInteractionSource,
        endInteractionSource,
        modifier,
        startThumbModifier,
        endThumbModifier,
    )
}
