/*
 * Continuation for PagerWrapperFlingBehavior.performFling: it stores the resumed result and
 * re-enters performFling with itself so the suspended call can continue.
 */
package secret

import androidx.compose.foundation.pager.PagerWrapperFlingBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PagerFlingContinuation(
    val fling: PagerWrapperFlingBehavior,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing in Int.MIN_VALUE sets label's sign bit before re-entry, while the lower bits keep
        // the step value.
        label = label or Int.MIN_VALUE
        // Resumes the suspended performFling call with this continuation.
        return fling.performFling(null, 0.0f, this)
    }
}
