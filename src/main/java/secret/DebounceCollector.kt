/*
 * Debounces a flow: source values arrive through a produced channel into a shared pendingValue
 * slot, and each loop round asks timeoutSelector how long that value may wait. A select then races
 * the timeout against the next receive, both handlers sharing pendingValue and collector. Null
 * values travel as the NULL marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

// Class: DebounceCollector
class DebounceCollector(
    private val timeoutSelector: (Any?) -> Long,
    private val source: Flow<Any?>
) {
    suspend fun collect(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        val scopeChannel = scope.produce(block = FlowProducer(source))
        
        var timeoutMs: Long
        val pendingValue = Ref.ObjectRef<Any?>()
    
        while (true) {
            // Only DONE in pendingValue ends the loop normally.
            if (pendingValue.element === DONE) {
                break
            }
    
            timeoutMs = 0L
    
            // NULL stands in for null values passed through the channel
            pendingValue.element?.let { value ->
                val currentValue = if (value === NULL) null else value
                timeoutMs = timeoutSelector(currentValue)
                
                if (timeoutMs < 0) {
                    throw IllegalArgumentException("Debounce timeout should not be negative")
                }
                
                // A zero timeout emits at once and clears the slot, so the select below waits only
                // on the channel; a 300 ms result would instead race a 300 ms timer.
                if (timeoutMs == 0L) {
                    val emitValue = if (pendingValue.element === NULL) null else pendingValue.element
                    collector.emit(emitValue)
                    pendingValue.element = null // Consume the value
                }
            }
    
            select<Unit> {
                if (pendingValue.element != null) {
                    onTimeout(timeoutMs, DebounceTimeoutHandler(pendingValue, collector))
                }
                scopeChannel.onReceiveCatching(DebounceReceiveHandler(pendingValue, collector))
            }
        }
    }
}
