/*
 * Rebuilds a payment field by field through Payment.Builder, swapping in the redirection held in a
 * shared Ref, then submits it via the handler presenter's interactor and returns that call's
 * result.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.model.BasicRedirection
import biz.eltara.library.belpay.mobile.library.model.Payment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Rebuilds the payment with the current redirection and pays it by card. */
class PayCardSuspendLambda(
    val payment: Payment,
    val redirectionRef: Ref.ObjectRef<BasicRedirection?>,
    val handler: PaymentRedirectCoroutine
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val paymentType = payment.paymentType
        val transactionAmount = payment.transactionAmount
        val builder = Payment.Builder(paymentType, transactionAmount)
        val transactionCurrency = builder.payer(payment.payer)
            .transactionCurrency(payment.transactionCurrency)
        // description, codeReference and additionalInfo are unwrapped with !!, so a payment
        // missing any of them throws NullPointerException before payCard is reached.
        val description = payment.description!!
        val codeReference1 = transactionCurrency.description(description)
            .codeReference(payment.codeReference!!)
        // The Ref is read when the lambda runs, not when it is built, so a redirection stored
        // after construction is the one that is sent.
        val additionalInfo = codeReference1.basicRedirection(redirectionRef.element)
            .additionalInfo(payment.additionalInfo!!)
        val build = additionalInfo.build()
        val paymentInteractor: PaymentInteractorImpl = handler.presenter.paymentInteractor
        // The interactor's result is returned unchanged as Any?.
        val result = paymentInteractor.payCard(build)
        return result
    }
}
