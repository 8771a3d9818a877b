/*
 * Performs one payment call: reads the payment interactor from the task's presenter and returns
 * whatever getPay gives for the task's request.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import kotlinx.coroutines.CoroutineScope

public class PaymentCheckoutCoroutine(
    val task: PaymentRequestTask
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val interactor: PaymentInteractorImpl = task.presenter.paymentInteractor
        return interactor.getPay(task.request)
    }
}
