/*
 * Implements SizeTransform with a clip flag, passing each animation-spec request to the supplied
 * function of initial and target size.
 */
package secret

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

class SizeTransformImpl(
    override val clip: Boolean,
    val sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>,
) : SizeTransform {
    override fun createAnimationSpec(
        initialSize: IntSize,
        targetSize: IntSize,
    ): FiniteAnimationSpec<IntSize> {
        return sizeAnimationSpec.invoke(initialSize, targetSize)
    }
}
