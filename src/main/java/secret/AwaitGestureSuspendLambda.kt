/*
 * Runs a suspendable two-argument block that, once it has a coroutine scope, waits for gestures on
 * the pointer scope through awaitEachGesture. The gesture body is built from the captured flag,
 * threshold, handler, four states and that scope. invoke first calls create, which copies every
 * captured value into a fresh instance and stores the scope there, then starts that instance with
 * invokeSuspend. label records where to resume: 0 starts the gesture loop, and 1 means a resume
 * after it suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class AwaitGestureSuspendLambda(
    @JvmField val pointerScope: PointerInputScope,
    @JvmField val enabled: Boolean,
    @JvmField val threshold: Float,
    @JvmField val onGesture: RangeSliderDragHandler,
    @JvmField val firstState: State<*>,
    @JvmField val secondState: State<*>,
    @JvmField val thirdState: State<*>,
    @JvmField val fourthState: State<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once awaitEachGesture has been started; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    /**
     * Each invocation gets its own instance, so label and scope are not shared between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AwaitGestureSuspendLambda(
            pointerScope, enabled, threshold, onGesture, firstState, secondState, thirdState, fourthState,
            completion as Continuation<Any?>
        )
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as AwaitGestureSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = this.scope as CoroutineScope
            val body = AwaitGestureBodyLambda(
                enabled, threshold, onGesture, firstState, scope, secondState, thirdState, fourthState, null
            )
            // Set before the call so that, if it suspends, the later resume takes the label-1
            // branch instead of starting a second gesture loop.
            this.label = 1
            if (awaitEachGesture(pointerScope, body, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
