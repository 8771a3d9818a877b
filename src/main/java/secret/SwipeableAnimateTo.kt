/*
 * Animates a swipeable state's offset to a target, recording the target value first and resetting
 * the last velocity to zero once the animation returns.
 */
package secret

import androidx.compose.animation.core.animate
import androidx.compose.material3.SwipeableV2State
import kotlin.jvm.internal.Ref

suspend fun <T : Any> SwipeableV2State<T>.SwipeableAnimateTo(
    targetValue: T,
    targetOffset: Float,
    initialVelocity: Float
) {
    animationTarget = targetValue
    // With no current offset the animation starts from 0, so a null offset with target 300
    // animates from 0 to 300.
    val initialOffset = offset ?: 0f
    // The start offset is kept in a mutable holder that the updater given to animate also
    // receives.
    val startState = Ref.FloatRef()
    startState.element = initialOffset
    animate(
        initialOffset,
        targetOffset,
        initialVelocity,
        animationSpec
    ,SwipeableUpdater(this, startState))

    lastVelocity = 0f
}
