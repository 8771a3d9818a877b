/*
 * Per-frame animation callback that scrolls by the change since the previous frame, limited at
 * target by coerceToTarget, and reports what was consumed. lastValue carries over between frames,
 * so each call scrolls only the step since the last one.
 */
package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.coerceToTarget

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ScrollAnimationLambda(
  val target: Float,
  val lastValue: Ref.FloatRef,
  val scope: ScrollScope,
  val onScroll: (Float) -> Unit,
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
  override fun invoke(p1: AnimationScope<Float, AnimationVector1D>) {
          var newMax = p1.value
          newMax = newMax.coerceToTarget(target)

          // For example, with lastValue at 10 and a frame value of 25, delta is 15; if only 12 is
          // consumed, the 3-pixel gap cancels the animation and lastValue becomes 22.
          val delta = newMax - lastValue.element
          val consumed = scope.scrollBy(delta)
          onScroll(consumed)

          // stop if anything is unconsumed
          if (abs(delta - consumed) > 0.5f || newMax != p1.value) p1.cancelAnimation()
          lastValue.element += consumed
        }
}
