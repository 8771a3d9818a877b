package secret

import com.oblavan.order.usecase.GetPPAStatusUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [GetPPAStatusUseCaseImpl.getPPAStatus] after a suspension.
 */
internal class GetPPAStatusContinuation(
    private val useCase: GetPPAStatusUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    /**
     * Resume point within getPPAStatus; stays zero until a suspension stores one.
     */
    @JvmField
    var label: Int = 0

    /**
     * Stores the resumed value, then re-enters getPPAStatus with this continuation so it picks up
     * at the saved label.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // the sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return useCase.getPPAStatus(this)
    }
}
