/*
 * Supplies the animation spec for a size change: a fixed-stiffness spring, whatever the initial
 * and target sizes are.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

object IntSizeSpringSpecLambda : Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>> {
    override operator fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        // The spring settles once the remaining change is under the IntSize visibility threshold.
        return spring(stiffness = 400f, visibilityThreshold = IntSize.VisibilityThreshold)
    }
}
