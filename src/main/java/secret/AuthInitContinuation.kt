/*
 * Holds the suspended state of AuthInteractorImpl.init and resumes it: invokeSuspend stores the
 * incoming result, sets the sign bit of label, then calls init again with this continuation.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.AuthInteractorImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AuthInitContinuation(private val authInteractor: AuthInteractorImpl,  continuation: Continuation<Any?>?): ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var cachedInteractor: AuthInteractorImpl? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val invoke = authInteractor.init(this)
        return invoke
    }
}
