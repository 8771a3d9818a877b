/*
 * Converts an IntSize into a two-dimensional animation vector, width then height, as floats; for
 * example 120 by 40 becomes (120f, 40f).
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

object IntSizeToVectorConverter : Lambda<AnimationVector2D>(1), Function1<IntSize, AnimationVector2D> {

    override operator fun invoke(size: IntSize): AnimationVector2D =
        AnimationVector2D(size.width.toFloat(), size.height.toFloat())
}
