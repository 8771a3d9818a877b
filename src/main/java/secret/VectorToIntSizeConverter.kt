package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Converts an [AnimationVector2D] to an [IntSize], rounding each component.
 */
object VectorToIntSizeConverter : Function1<AnimationVector2D, IntSize> {
    /**
     * v1 maps to width, v2 to height; 2.5 rounds to 3.
     */
    override fun invoke(it: AnimationVector2D): IntSize =
        IntSize(it.v1.roundToInt(), it.v2.roundToInt())
}
