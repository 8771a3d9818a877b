/*
 * Signals an invalid code reference with BELPAY_CODE_REFERENCE_INVALID, keeping the given or
 * default message in codeReferenceMessage.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class InvalidCodeReferenceException(message: String? = "Invalid Code Reference") : BaseException (message, BelpayCodeException.BELPAY_CODE_REFERENCE_INVALID) {
    val codeReferenceMessage: String? = message

    /**
     * Returns the stored field, so message always equals the constructor argument.
     */
    override val message: String?
        get() = codeReferenceMessage

}
