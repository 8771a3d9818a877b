/*
 * Keeps the suspension state for getAlternativeReplacement on AlternativeReplacementUseCaseImpl.
 * When the awaited work resumes, invokeSuspend records the outcome and calls that function again
 * with this object as its continuation, so it continues from the stored label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AlternativeReplacementContinuation(
    @JvmField val alternativeReplacementUseCase: AlternativeReplacementUseCaseImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells the re-entered call that it is resuming, not starting fresh.
        this.label = this.label or Integer.MIN_VALUE
        return (this.alternativeReplacementUseCase::getAlternativeReplacement as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
