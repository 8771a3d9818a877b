/*
 * Signals an invalid card with BELPAY_CARD_INVALID and an optional message that defaults to the
 * text above.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class InvalidCardException(message: String? = "Invalid Card") : BaseException (message, BelpayCodeException.BELPAY_CARD_INVALID) {
    val cardMessage = message

    /**
     * cardMessage is inferred as String?, which matches this nullable override, so null passes
     * straight through.
     */
    override val message: String?
        get() = cardMessage

}
