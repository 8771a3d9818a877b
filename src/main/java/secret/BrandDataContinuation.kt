/*
 * Continuation that stores the value it is resumed with, marks itself in stateFlags, then calls
 * getBrandData again with itself as the continuation.
 */
package secret

import com.oblavan.offers.usecase.GanaUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Coroutine continuation that resumes getBrandData(this) on the use case. */
class BrandDataContinuation(
    val useCase: GanaUseCaseImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var stateFlags = 0
    override fun invokeSuspend(result: Any?): Any {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit and leaves the other bits as they were.
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        val result3: Any = useCase.getBrandData(this)
        return result3
    }
}
