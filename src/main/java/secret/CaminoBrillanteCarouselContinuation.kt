/*
 * Holds the resume state for a suspended getCaminoBrillanteCorouselData call. When resumed, it
 * stores the incoming result and calls that function again with null as its argument and itself as
 * the continuation.
 */
package secret

import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class CaminoBrillanteCarouselContinuation(
    val `this$0`: CaminoBrillanteUseCaseImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label: Int = 0

    /**
     * Overwritten with each resumption's result before the function is re-entered.
     */
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks this call as a resumption of the suspended call.
        label = label or Int.MIN_VALUE
        return (`this$0`::getCaminoBrillanteCorouselData).startCoroutineUninterceptedOrReturn(null, this)
    }
}
