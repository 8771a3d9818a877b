/*
 * Holds the suspended state of an awaitClose call. On resume it stores the outcome, sets the sign
 * bit of label, and calls awaitClose again with null arguments and this object as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import kotlinx.coroutines.channels.ProduceKt
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ProduceKt.awaitClose.
class ProducerAwaitContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    /**
     * These fields keep the producer scope and close block across the suspension.
     */
    @JvmField var scope: ProducerScope<*>? = null
    @JvmField var block: (() -> Any?)? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ProduceKt.awaitClose(null, null, this)
    }
}
