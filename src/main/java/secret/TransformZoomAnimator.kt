/*
 * Shares previousScale with its creator through a Ref and overwrites it after every step, so the
 * next step is measured from the latest value.
 */
package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.TransformScope
import kotlin.jvm.internal.Ref

/*
 * Applies each animation step as a zoom relative to the previously applied scale.
 */
internal class TransformZoomAnimator(private val previousScale: Ref.FloatRef,private val transformScope: TransformScope): Function1<AnimationScope<Float, AnimationVector1D>, Unit>{
    override fun invoke(it: AnimationScope<Float, AnimationVector1D>) {
        val scale =
            if (previousScale.element == 0f) 1f else it.value / previousScale.element
        transformScope.transformBy(scale)
        previousScale.element = it.value
    }
}
