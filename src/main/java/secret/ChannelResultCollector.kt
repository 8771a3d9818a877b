@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL

/**
 * Handles one received [ChannelResult]: a received value is cached in [resultRef]; when the
 * channel is closed, the failure cause is rethrown, or else the cached value is emitted and
 * [resultRef] is marked as done.
 *
 * @param resultRef a Ref object where last value is stored until channel is closed.
 */
class ChannelResultCollector<T>(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<T>
) : suspend (ChannelResult<T>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: ChannelResult<T>) {
        // A failed result means the channel is closed; a non-null cause is rethrown before
        // anything is emitted.
        if (result.isFailure) {
            val failure = result.exceptionOrNull()
            if (failure != null) throw failure

            // Channel is closed without a cause
            val lastValue = resultRef.element
            // Null means no value arrived, so nothing is emitted; NULL stands for a received null
            // value.
            if (lastValue != null) {
                val lastValue2 = (if (lastValue === NULL) null else lastValue) as T
                collector.emit(lastValue2)
            }
            // DONE is stored even when nothing was emitted.
            resultRef.element = DONE

            return
        }

        // Cache last element
        resultRef.element = result.getOrThrow()
    }
}
