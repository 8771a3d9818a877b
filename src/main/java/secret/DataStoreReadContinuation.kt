/*
 * Keeps the state of one suspended call to SingleProcessDataStore.e, including the store, an open
 * FileInputStream and the resumed value, and hands itself back to e whenever the coroutine
 * resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.datastore.core.SingleProcessDataStore

import java.io.FileInputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [SingleProcessDataStore.e]; resuming re-enters it with the resume flag set in [label]. */
class DataStoreReadContinuation(
    @JvmField
    val store: SingleProcessDataStore<Any>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var savedStore: SingleProcessDataStore<Any>? = null
    @JvmField
    var inputStream: FileInputStream? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Or-ing keeps the low bits that record the resume step, so label 1 becomes 0x80000001.
        this.label = this.label or Int.MIN_VALUE
        return store.e(this)
    }
}
