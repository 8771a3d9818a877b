/*
 * Animates the swipeable state from its current offset, or 0 when it has none, to the target
 * offset with the given starting velocity. The last velocity is reset to 0 afterwards.
 */
package secret

import androidx.compose.animation.core.animate
import androidx.compose.material.SwipeableV2State
import kotlin.jvm.internal.Ref

suspend fun SwipeableV2State<Any>.SwipeableV2AnimateLambda(
    target: Any,
    targetOffset: Float,
    velocity: Float
) {
    setAnimationTarget(target)
    val prevValue = Ref.FloatRef()
    prevValue.element = offset ?: 0f
    animate(
        prevValue.element,
        targetOffset,
        velocity,
        animationSpec,
        SwipeableOffsetUpdater2(this, prevValue)
    )
   setLastVelocity(0f)
}
