/*
 * Composable that forwards all twelve arguments unchanged to a. These include a float range value,
 * its allowed range, a step count, two interaction sources, and composable slots for thumb, track
 * and ticks.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderPositions
import androidx.compose.material3.a
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun SliderContent(
	modifier: Modifier,
	value: ClosedFloatingPointRange<Float>,
	onValueChange: Function1<ClosedFloatingPointRange<Float>, Unit>,
	enabled: Boolean,
	valueRange: ClosedFloatingPointRange<Float>,
	steps: Int,
	onValueChangeFinished: Function0<Unit>?,
	startInteractionSource: MutableInteractionSource,
	endInteractionSource: MutableInteractionSource,
	thumbContent: @Composable (SliderPositions) -> Unit,
	trackContent: @Composable (SliderPositions) -> Unit,
	tickContent: @Composable (SliderPositions) -> Unit
) {
	// The arguments are passed positionally, so this order must match a's parameter order whenever
	// either signature changes.
	a(
		modifier,
		value,
		onValueChange,
		enabled,
		valueRange,
		steps,
		onValueChangeFinished,
		startInteractionSource,
		endInteractionSource,
		thumbContent,
		trackContent,
		tickContent
	)
}
