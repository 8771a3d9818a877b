/*
 * Signals a payment that was not found with BELPAY_PAYMENT_NOT_FOUND and the given or default
 * message.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class PaymentNotFoundException(message: String? = "Payment not found") : BaseException (message, BelpayCodeException.BELPAY_PAYMENT_NOT_FOUND) {
    val paymentNotFoundMessage = message

    /**
     * Returns paymentNotFoundMessage, so an explicit null argument gives a null message.
     */
    override val message: String?
        get() = paymentNotFoundMessage

}
