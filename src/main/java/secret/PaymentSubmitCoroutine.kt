/*
 * Rebuilds the captured payment and submits it through the presenter's payment interactor,
 * returning whatever paySession returns.
 */
package secret

import biz.eltara.library.belpay.mobile.library.model.BasicForm
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.provider.niubiz.ui.FormCheckoutPresenter

import kotlin.jvm.internal.Ref

internal class PaymentSubmitCoroutine(
    private val payment: Payment,
    private val basicFormRef: Ref.ObjectRef<*>,
    private val presenter: FormCheckoutPresenter,
) {
    /**
     * The builder gets a null first argument plus the original amount. Description, code reference
     * and additional info are force-unwrapped, so a null in any of them throws before paySession
     * runs. The form reference is read and cast to BasicForm only at call time.
     */
    suspend operator fun invoke(): Any? =
        presenter.paymentInteractor.paySession(
            Payment.Builder(null, payment.transactionAmount)
                .payer(payment.payer)
                .description(payment.description!!)
                .codeReference(payment.codeReference!!)
                .basicForm(basicFormRef.element as BasicForm)
                .additionalInfo(payment.additionalInfo!!)
                .build()
        )
}
