/*
 * Holds the suspended state of refreshAccessToken called on contractImpl. On resume it records the
 * result and calls the function again with itself, so the call continues where it left off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.onboarding.refreshaccesstoken.usecase.RefreshAccessTokenContractImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RefreshAccessTokenContinuation(
    @JvmField
    val contractImpl: RefreshAccessTokenContractImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var contract: RefreshAccessTokenContractImpl? = null

    /**
     * Keeps the last value passed to invokeSuspend; it starts as a success holding null.
     */
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    /**
     * The unchecked cast lets the suspend function reference be called as a plain function, taking
     * the receiver and this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this continuation as resumed for the state machine
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        return (RefreshAccessTokenContractImpl::refreshAccessToken as Function2<RefreshAccessTokenContractImpl, Continuation<Any?>, Any?>)
            .invoke(contractImpl, this)
    }
}
