/*
 * Keeps the suspended progress of AuthRepositoryImpl.getAccessToken: result and label are open
 * fields for that function's state machine, and resuming calls getAccessToken again with this
 * object. The suppressions allow reaching a member not normally visible here and the function
 * cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import biz.eltara.library.belpay.mobile.library.repository.implementation.AuthRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetAccessTokenContinuation(
    @JvmField val repository: AuthRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // By Kotlin's coroutine convention, the sign bit marks a resumption rather than a fresh
        // call.
        label = label or Int.MIN_VALUE
        // Re-enters getAccessToken with this continuation so it resumes its own state machine
        return (AuthRepositoryImpl::getAccessToken as (AuthRepositoryImpl, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(
            repository,
            null,
            null,
            null,
            this,
        )
    }
}
