/*
 * Runs once per frame of a decay animation and shifts a top app bar's height offset by the change
 * in animated value. Both Ref holders are shared with the caller: previousOffset should hold the
 * start value, and velocity keeps the latest speed.
 */
package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.TopAppBarState
import kotlin.jvm.internal.Ref

class TopAppBarDecayAnimation(private val previousOffset: Ref.FloatRef, private val topAppBarState: TopAppBarState, private val velocity: Ref.FloatRef) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(animateDecay: AnimationScope<Float, AnimationVector1D>) {
      val delta: Float = animateDecay.value - this@TopAppBarDecayAnimation.previousOffset.element
      val initialHeightOffset: Float = this@TopAppBarDecayAnimation.topAppBarState.heightOffset
      this@TopAppBarDecayAnimation.topAppBarState.heightOffset = this@TopAppBarDecayAnimation.topAppBarState.heightOffset + delta

      val consumed: Float = Math.abs(initialHeightOffset - this@TopAppBarDecayAnimation.topAppBarState.heightOffset)
      this@TopAppBarDecayAnimation.previousOffset.element = animateDecay.value
      this@TopAppBarDecayAnimation.velocity.element = animateDecay.velocity
      // With a delta of 10, a fully applied move leaves 0 and the decay continues. If the state
      // moves only 4, the gap of 6 cancels the animation.
      if (Math.abs(delta - consumed) > 0.5f) {
        animateDecay.cancelAnimation()
      }
    }
}
