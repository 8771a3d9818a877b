/*
 * Continuation frame for getStockOutProducts: each resume stores the outcome in result and calls
 * the suspend function again with this frame, which keeps its progress in label and result between
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.home.stockoutproduct.usecase.StockOutProductUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StockOutProductsContinuation(
    private val useCase: StockOutProductUseCaseImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?>? = null
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome
        // Setting the sign bit of label marks this frame as being resumed rather than a fresh
        // call.
        label = label or Int.MIN_VALUE
        // Re-enters the suspending call with this continuation as its frame
        return (useCase::getStockOutProducts as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
