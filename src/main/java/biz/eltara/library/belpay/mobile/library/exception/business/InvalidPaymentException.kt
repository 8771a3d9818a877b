/*
 * Signals an invalid payment with BELPAY_PAYMENT_INVALID and an optional message held in
 * paymentMessage.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class InvalidPaymentException(message: String? = "Invalid payment exception") : BaseException (message, BelpayCodeException.BELPAY_PAYMENT_INVALID) {
    val paymentMessage = message

    /**
     * Returns paymentMessage, the constructor argument as given, including null.
     */
    override val message: String?
        get() = paymentMessage

}
