/*
 * Signals an invalid payment code with BELPAY_CODE_PAYMENT_INVALID, storing the message locally
 * and returning it from message.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class InvalidCodePaymentException(message: String? = "Invalid Code Payment") : BaseException (message, BelpayCodeException.BELPAY_CODE_PAYMENT_INVALID) {
    val codePaymentMessage = message

    /**
     * An explicit null argument gives a null message, not the default text.
     */
    override val message: String?
        get() = codePaymentMessage

}
