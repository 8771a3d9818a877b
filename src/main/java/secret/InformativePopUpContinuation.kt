/*
 * Continuation for suspending HomeUseCaseImpl.getInformativePopUpData. Each resume stores the
 * delivered result, sets the top bit of labelBits, and calls that method again with this same
 * object.
 */
package secret

import com.oblavan.home.usecase.HomeUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InformativePopUpContinuation(
    private val useCase: HomeUseCaseImpl,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var labelBits: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Or-ing with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so 1 becomes
        // 0x80000001.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return useCase.getInformativePopUpData(this)
    }
}
