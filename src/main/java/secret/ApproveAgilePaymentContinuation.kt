package secret

// Continuation of approveAgilePayment; the high bit of the label marks a resumed call.
class ApproveAgilePaymentContinuation(
    private val useCase: com.oblavan.payment.agileform.usecase.AgileFormUseCaseImpl,
    completion: kotlin.coroutines.Continuation<kotlin.Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    private var result: kotlin.Result<kotlin.Any?>? = null
    private var label = 0

    override fun invokeSuspend(result: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        // The result and the marked label are stored before re-entering, so approveAgilePayment
        // runs as a resume.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.approveAgilePayment(null, null, null, this)
    }
}
