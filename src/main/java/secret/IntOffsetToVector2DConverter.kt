/*
 * Maps an integer offset to a float animation vector, so (3, -2) becomes AnimationVector2D(3f,
 * -2f).
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset

private object IntOffsetToVector2DConverter : (IntOffset) -> AnimationVector2D {

    override fun invoke(offSet: IntOffset): AnimationVector2D = AnimationVector2D(
        offSet.x.toFloat(),
        offSet.y.toFloat()
    )
}
