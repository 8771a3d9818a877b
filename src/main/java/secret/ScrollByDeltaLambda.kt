/*
 * Drives a ScrollScope toward an absolute target while offsetRef keeps the running total actually
 * consumed.
 */
package secret

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class ScrollByDeltaLambda(val offsetRef: Ref.FloatRef,
  val scrollScope: ScrollScope,
  ) :
    Function2<Float, Float, Unit> {
    override fun invoke(p1: Float, p2: Float) {
        val x = offsetRef.element
        // Scrolls only by the gap to the target p1 and adds what was consumed, while p2 is
        // ignored. For example, offset 10 and p1 25 call scrollBy(15), and if 15 is consumed the
        // offset becomes 25.
        offsetRef.element = x + scrollScope.scrollBy(p1 - x)
    }
}
