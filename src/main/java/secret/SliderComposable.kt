/*
 * Passes every argument unchanged to the Material 3 Slider, so the caller supplies the thumb and
 * track composables that draw from the slider state.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SliderComposable(
	value: Float,
	onValueChange: (Float) -> Unit,
	modifier: Modifier,
	enabled: Boolean,
	valueRange: ClosedFloatingPointRange<Float>,
	onValueChangeFinished: (() -> Unit)?,
	colors: SliderColors,
	interactionSource: MutableInteractionSource,
	thumb: @Composable (sliderState: androidx.compose.material3.SliderState) -> Unit,
	track: @Composable (sliderState: androidx.compose.material3.SliderState) -> Unit,
	steps: Int,
) {
	// steps counts the discrete stops between the ends of valueRange, and zero gives a continuous
	// slider; for example, 4 over 0..1 allows 0, 0.2, 0.4, 0.6, 0.8 and 1.
	Slider(
		value = value,
		onValueChange = onValueChange,
		modifier = modifier,
		enabled = enabled,
		valueRange = valueRange,
		onValueChangeFinished = onValueChangeFinished,
		colors = colors,
		interactionSource = interactionSource,
		thumb = thumb,
		track = track,
		steps = steps
	)
}
