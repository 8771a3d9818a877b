/*
 * Resumes a suspended PagingDataDiffer.presentNewList call. On resumption, invokeSuspend records
 * the result, sets the top bit of label, and calls presentNewList again on the owning differ with
 * null, zero and false arguments and itself as the continuation.
 */
package secret

import androidx.paging.LoadStates
import androidx.paging.PagePresenter
import androidx.paging.PagingDataDiffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
internal class PresentNewListContinuation2<T : Any>(
    private val owningDiffer: PagingDataDiffer<T>,
    continuation: Continuation<*>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
    private var differ: PagingDataDiffer<T>? = null
    private var previousLoadStates: LoadStates? = null
    private var newLoadStates: LoadStates? = null
    private var pagePresenter: PagePresenter<T>? = null
    private var stateRef: Ref.BooleanRef? = null
    private var resultFlag: Boolean = false

    private var result: Any? = null
    /**
     * Or-ing with Int.MIN_VALUE sets only the top bit, so the lower bits survive: label 2 becomes
     * -2147483646.
     */
    private var label: Int = 0
    override fun invokeSuspend(param: Any?): Any? {
        // The resumed value is kept so the re-entered call can read it.
        result = param
        // Marks the continuation as resumed so the state machine picks up the stored label
        label = label or Int.MIN_VALUE
        return owningDiffer.presentNewList(
            null,
            0,
            0,
            false,
            null,
            null,
            null,
            this,
        )
    }
}
