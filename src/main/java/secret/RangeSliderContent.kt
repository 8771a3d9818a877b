/*
 * Holds slider settings plus thumb and track content, and when composed passes all of them except
 * flags to b.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.b
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

// Class: RangeSliderContent
class RangeSliderContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val onValueChange: (Any?) -> Unit,
    private val onValueChangeFinished: () -> Unit,
    private val steps: Int,
    private val value: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val thumb: @Composable (Any?) -> Unit,
    private val track: @Composable (Any?) -> Unit,
    private val flags: Int
) {
    @Composable
    fun Content() {
        // Arguments are positional, so their order must match b's parameter list; value is a
        // single Float and onValueChange accepts Any?.
        b(
            modifier,
            enabled,
            interactionSource,
            onValueChange,
            onValueChangeFinished,
            steps,
            value,
            valueRange,
            thumb,
            track
        )
    }
}
