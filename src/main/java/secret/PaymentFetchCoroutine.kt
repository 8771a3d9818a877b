/*
 * Suspending block that looks up the payment interactor through presenter.presenter when it runs
 * and returns the result of getPay(payId) unchanged.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import kotlinx.coroutines.CoroutineScope

public class PaymentFetchCoroutine(
    private val payId: String,
    private val presenter: PaymentResultLoader
) : suspend (CoroutineScope) -> Any? {
    public override suspend fun invoke(scope: CoroutineScope): Any? {
        val interactor: PaymentInteractorImpl = presenter.presenter.paymentInteractor
        return interactor.getPay(payId)
    }
}
