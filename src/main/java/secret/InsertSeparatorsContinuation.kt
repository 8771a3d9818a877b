/*
 * Suspension frame for insertInternalSeparators. Its fields keep that function's page, transform,
 * lists, index and count between suspension points, so a resumed call continues from where it
 * stopped.
 */
package secret

import androidx.paging.SeparatorsKt
import androidx.paging.TransformablePage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InsertSeparatorsContinuation(completion: Continuation<Any?>) :
    ContinuationImpl(completion) {

    var page: TransformablePage<*>? = null
    var transform: Function3<Any?, Any?, Any?, Any?>? = null
    var items: ArrayList<Any?>? = null
    var separators: ArrayList<Any?>? = null
    var previousPage: Any? = null
    var index: Int = 0
    var count: Int = 0
    var result: Any? = null
    var state: Int = 0

    // Stores the result and re-enters insertInternalSeparators with this frame
    override fun invokeSuspend(r: Result<Any?>): Any? {
        result = r
        // Setting the top bit marks this frame as resuming, so the re-entered function restores
        // its saved fields rather than starting a fresh call.
        state = state or Int.MIN_VALUE
        return SeparatorsKt.insertInternalSeparators(null, null, this)
    }
}
