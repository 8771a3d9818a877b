/*
 * Runs a fling on a scroll scope with the handler's fling behavior and writes the leftover
 * velocity back into a shared packed value. It reads the initial velocity and flings with only its
 * component on the handler's orientation. Afterwards it replaces just that axis of the value in
 * velocityRef and leaves the other axis as it was.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.`ScrollingLogic$doFlingAnimation$2$scope$1`
import androidx.compose.ui.unit.Velocity

import kotlin.jvm.internal.Ref

internal class FlingScrollContinuation(
    private val logic: NestedScrollHandler,
    private val velocityRef: Ref.LongRef,
    private val initialVelocity: Long
) {
    suspend operator fun ScrollScope.invoke() {
        with(logic) {
            `ScrollingLogic$doFlingAnimation$2$scope$1`(logic, ScrollScopeFlingLambda(logic, this@invoke)).run {
                // Velocity stored before the fling; only the scroll axis is replaced afterwards
                val previousVelocity = velocityRef.element
                val available = Velocity(initialVelocity)
                // reverseIfNeeded is applied to the velocity passed in and again to the result, so
                // the stored leftover keeps the same sign convention as the input.
                val velocityLeft = reverseIfNeeded(
                    flingBehavior.performFling(
                        this,
                        reverseIfNeeded(if (orientation == Orientation.Horizontal) available.x else available.y)
                    )
                )
                velocityRef.element = if (orientation == Orientation.Horizontal) {
                    Velocity(previousVelocity).copy(x = velocityLeft)
                } else {
                    Velocity(previousVelocity).copy(y = velocityLeft)
                }.packedValue
            }
        }
    }
}
