package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl

class PaymentPayContinuation(
    private val interactor: PaymentInteractorImpl
) {
    private var result: Any? = null
    private var label: Int = 0

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        // Re-enters pay with a null argument; result and label carry the state across suspension.
        return interactor.pay(null)
    }
}
