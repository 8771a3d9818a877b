/*
 * Holds the suspended state of RefreshAccessTokenContractImpl.loginForRefreshToken. When it is
 * resumed, it stores the result and calls that function again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.onboarding.refreshaccesstoken.usecase.RefreshAccessTokenContractImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoginForRefreshTokenContinuation(
    val contract: RefreshAccessTokenContractImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `$$this$RefreshAccessTokenContractImpl`: RefreshAccessTokenContractImpl? = null
    var result: Any? = null
    /**
     * This is the step counter, and invokeSuspend sets its sign bit before re-entry, so for
     * example a label of 1 becomes -2147483647.
     */
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Marks the call as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return (RefreshAccessTokenContractImpl::loginForRefreshToken as (RefreshAccessTokenContractImpl, Continuation<Any?>) -> Any?)(contract, this)
    }
}
