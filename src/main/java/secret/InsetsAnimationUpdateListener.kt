/*
 * Reacts to each step of an insets animation.
 */
package secret

import android.view.WindowInsetsAnimationController
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class InsetsAnimationUpdateListener(
  private val minOffset: Int,
  private val maxOffset: Int,
  private val insetsHolder: AnimationHolder,
  private val lastFling: Ref.FloatRef,
  private val animationController: WindowInsetsAnimationController,
  private val shown: Boolean
) : (Float, Float) -> Unit {
  override fun invoke(
    offset: Float,
    velocity: Float
  ) {
    // While offset stays within minOffset..maxOffset, it is rounded and adjusted into new insets.
    // For example, with a range of 0..300, an offset of 120.4 applies 120. Nothing happens if the
    // holder no longer has a controller.
    if ((offset <= maxOffset) && (minOffset <= offset)) {
      insetsHolder.animationController?.let {
        val currentInsets = it.currentInsets
        val adjusted = insetsHolder.insetsAdjuster.adjustInsets(
          currentInsets,
          offset.roundToInt()
        )
        InsetsAnimationHelper.applyInsets(it, adjusted)
      }
    } else {
      // Once offset leaves the range, the velocity is saved, the animation ends in the shown state
      // and the holder's job is cancelled. The controller is cleared first, so a later in-range
      // call applies nothing.
      lastFling.element = velocity
      animationController.finish(shown)
      insetsHolder.animationController = null
      insetsHolder.animationJob?.cancel(InsetsAnimationCancellation(2))
    }
  }
}
