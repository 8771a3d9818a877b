/*
 * A continuation object for PaymentUI.launch: when resumed, it stores the incoming result, sets
 * the label's high bit and calls launch again with itself, so launch continues with this same
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.ui.PaymentUI
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PaymentContinuation(
    val ui: PaymentUI,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    /**
     * invokeSuspend never touches spilledUi or spilledPayment; it changes only result and label.
     */
    var spilledUi: PaymentUI? = null
    var spilledPayment: Payment? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The high bit tells launch that it is resuming with this continuation.
        this.label = this.label or Int.MIN_VALUE
        return ui.launch(null, this)
    }
}
