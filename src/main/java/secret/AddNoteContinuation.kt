/*
 * Resumes ClientProfileUseCaseImpl.addNote after it suspends: each resume stores the delivered
 * value, marks the flags and calls addNote again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package secret

import com.oblavan.clients.profile.usecase.ClientProfileUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AddNoteContinuation(
    private val useCase: ClientProfileUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var resultFlags: Int = 0
    
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj.value
        // ORing Int.MIN_VALUE sets only the sign bit and leaves any lower bits intact.
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        return (useCase::addNote as (Int, Any?, Continuation<Any?>) -> Any?)(0, null, this)
    }
}
