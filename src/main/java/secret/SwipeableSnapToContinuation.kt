/*
 * A continuation that, on resume, saves the result in snapResult, sets the top bit of stateFlags,
 * and calls state.snapTo again with a null target and itself as the continuation, returning
 * whatever that call returns.
 */
package secret

import androidx.compose.material.SwipeableV2State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SwipeableSnapToContinuation(
    val state: SwipeableV2State<Any?>,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var stateRef: SwipeableV2State<*>? = null
    var anchor: Any? = null
    var snapResult: Any? = null
    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.snapResult = result
        this.stateFlags = this.stateFlags or Integer.MIN_VALUE
        return state.snapTo(null, this)
    }
}
