/*
 * Resumes a suspended acceptLegalTerms call: it stores the incoming result, sets the sign bit of
 * label, and calls acceptLegalTerms again on the owner with null as the first argument and itself
 * as the continuation.
 */
package secret

import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AcceptLegalTermsContinuation(
    val owner: TermsAndConditionsUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets only the top bit, so the lower bits of label keep their
        // value across the re-entry.
        label = label or Int.MIN_VALUE

        return owner.acceptLegalTerms(null, this)
    }
}
