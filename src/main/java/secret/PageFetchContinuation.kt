/*
 * Keeps the saved locals, mutex and resume result of a suspended call to snapshot.a, so that
 * resuming this continuation calls a again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.paging.PageFetcherSnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/**
 * Holds the suspended state of [PageFetcherSnapshot.a] between resumptions.
 */
internal class PageFetchContinuation(
    snapshot: PageFetcherSnapshot<*, *>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    val snapshot: PageFetcherSnapshot<*, *> = snapshot
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var mutex: Mutex? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Stores the resumed result and re-enters the suspending function.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits: label 1 becomes Int.MIN_VALUE or 1, which is
        // -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return snapshot.a(this)
    }
}
