/*
 * Pulls one element from a channel per emitNext call, applies the transform with the fixed seed,
 * and emits the result to the downstream collector. Elements stored as the NULL surrogate reach
 * the transform as null.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

internal class ChannelTransformCollector<R, T1, T2>(
    private val channel: ReceiveChannel<T1>,
    private val downstream: FlowCollector<T2>,
    private val transform: suspend (R, T1) -> T2,
    private val seed: R

) {

    suspend fun emitNext() {
        val result =channel.receiveCatching()
        if(result.isFailure){
            // On a failed receive, the failure's exception is rethrown; if it has none, the flow
            // is aborted for this downstream.
            throw result.exceptionOrNull()?: AbortFlowException(downstream)
        }

        val next = result.getOrNull()

        // The NULL surrogate stands for a null element sent through the channel
        val element = if (next === NULL) {
            null
        } else {
            next
        }
        val transformed = element.let {
            return@let transform(seed, it as T1)
        }

        downstream.emit(transformed)



    }

}
