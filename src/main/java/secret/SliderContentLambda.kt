/*
 * Composable wrapper that keeps a modifier, slider colors, an enabled flag, start and end values,
 * a list of positions, a thumb size and a track width. Each invocation passes all of them, in that
 * order and unchanged, to b.
 */
package secret

import androidx.compose.material.SliderColors
import androidx.compose.material.b
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SliderContentLambda(private val modifier: Modifier, private val colors: SliderColors,
                          private val enabled: Boolean, private val start: Float,
                          private val end: Float, private val positions: List<Float>,
                          private val thumbSize: Float, private val trackWidth: Float) {
    @Composable
    operator fun invoke() {
        (b(modifier, colors, enabled, start, end, positions, thumbSize, trackWidth))
    }
}
