/*
 * Continuation that resumes TermsAndConditionsViewModel.acceptTermsAndConditions: each resume
 * stores the incoming Result, flags label and calls that method again with itself.
 */
package secret

import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AcceptTermsContinuation(private val viewModel: TermsAndConditionsViewModel, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var cachedViewModel: TermsAndConditionsViewModel? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so label 1
        // becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.acceptTermsAndConditions(this)
    }
}
