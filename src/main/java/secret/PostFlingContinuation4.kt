/*
 * Continuation for a suspended onPostFling call on nestedNode. velocityX, velocityY and flingNode
 * hold values kept across the suspension, and stateLabel records where to continue. On resume,
 * invokeSuspend stores the result, sets the sign bit of stateLabel to mark a resume, and calls
 * onPostFling on nestedNode again with zero velocities and itself, so execution continues from
 * this saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PostFlingContinuation4(
    @JvmField val nestedNode: NestedScrollNode,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    @JvmField
    var velocityX: Long = 0L
    @JvmField
    var velocityY: Long = 0L
    @JvmField
    var flingResult: Any? = null
    @JvmField
    var stateLabel: Int = 0

    @JvmField
    var flingNode: NestedScrollNode? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        flingResult = result
        stateLabel = stateLabel or Int.MIN_VALUE
        // Re-enters onPostFling with this continuation
        val postFling = nestedNode::onPostFling as (Velocity, Velocity, Continuation<Any?>) -> Any?
        return postFling(Velocity.Zero, Velocity.Zero, this)
    }
}
