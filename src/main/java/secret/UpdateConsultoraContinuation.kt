/*
 * Keeps the state of a suspended updateConsultoraData call and re-enters that function with itself
 * when the coroutine resumes.
 */
package secret

import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [RefreshDataContractImpl.updateConsultoraData]; resuming re-enters it with the resume flag set in [label]. */
class UpdateConsultoraContinuation(
    @JvmField
    val contract: RefreshDataContractImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var savedContract: RefreshDataContractImpl? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Or-ing keeps the step in the low bits, so label 2 becomes 0x80000002.
        this.label = this.label or Int.MIN_VALUE
        // Re-entry always passes false as the first argument.
        return contract.updateConsultoraData(false, this)
    }
}
