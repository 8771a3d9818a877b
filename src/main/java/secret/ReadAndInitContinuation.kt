/*
 * Bridges a DataStore read-and-initialise coroutine to its caller's continuation: readAndInit
 * keeps its progress in the mutable fields below, so this same object has to be handed back to it
 * on every resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.`SingleProcessDataStore$readAndInit$api$1`
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended locals of SingleProcessDataStore.readAndInit and resumes it.
class ReadAndInitContinuation(
    private val store: SingleProcessDataStore<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var dataStoreRef: SingleProcessDataStore<Any?>? = null

    @JvmField
    var currentData: Any? = null

    @JvmField
    var currentKey: Serializable? = null

    @JvmField
    var pendingValue: Any? = null

    @JvmField
    var api: `SingleProcessDataStore$readAndInit$api$1`? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var resultFlag = 0

    /**
     * Each resume records the value and sets the sign bit of resultFlag while keeping its lower
     * bits (2 becomes -2147483646), then returns whatever readAndInit returns for this
     * continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.resultFlag = this.resultFlag or Int.MIN_VALUE
        return store.readAndInit(this)
    }
}
