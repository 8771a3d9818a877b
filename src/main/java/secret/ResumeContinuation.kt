/*
 * Re-enters invoke of the Visa payment result use case, with itself as continuation, after storing
 * the incoming result.
 */
package secret

import com.oblavan.payment.type.usecase.RegisterVisaPaymentResultUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation für den suspendierenden Aufruf von RegisterVisaPaymentResultUseCaseImpl.invoke.
class ResumeContinuation(
    @JvmField val useCase: RegisterVisaPaymentResultUseCaseImpl,
    continuation: Continuation<Any?>?,
): ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: kotlin.Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // With the sign bit of label set, invoke recognises a resumption and continues from its
        // saved step using result.
        this.label = this.label or Integer.MIN_VALUE
        return useCase.invoke(null, this)
    }
}
