/*
 * Holds the resumable state of a suspended prepareSession call on interactor. This state is the
 * last resumed result, a label, and fields for values kept across suspension.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.model.AdditionalInfo
import biz.eltara.library.belpay.mobile.library.model.Payment
import kotlin.coroutines.Continuation

class PaymentInteractorContinuation(
    val interactor: PaymentInteractorImpl,
    val completion: Continuation<Any?>
) {
    var result: Any? = null
    var label: Int = 0
    var interactorRef: PaymentInteractorImpl? = null
    var payment: Payment? = null
    var reference: String? = null
    var additionalInfo: AdditionalInfo? = null

    // Stores the resumed result, flags the state as resumed and re-enters the suspended call.
    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Passes null as the first argument and this object as the continuation, and returns
        // prepareSession's result unchanged.
        return interactor.prepareSession(null, this)
    }
}
