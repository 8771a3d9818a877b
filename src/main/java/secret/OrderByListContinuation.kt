@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.common.usecase.orderbysearch.OrderByUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the resume point and last result of getOrderByList while it is suspended.
 */
internal class OrderByListContinuation(
    @JvmField val useCase: OrderByUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation as its saved state
        val getOrderByList: suspend () -> Any? = useCase::getOrderByList
        // Returns the suspend marker if getOrderByList suspends again, otherwise its value.
        return getOrderByList.startCoroutineUninterceptedOrReturn(this)
    }
}
