/*
 * Signals a missing API key by tagging BaseException with BELPAY_API_KEY_ERROR and the given or
 * default message.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class InvalidApiKeyException(message: String? = "No API key found in request") :
        BaseException(message, BelpayCodeException.BELPAY_API_KEY_ERROR) {
    val apiKeyMessage: String? = message

    /**
     * Returns the copy kept in apiKeyMessage, so passing null explicitly yields a null message.
     */
    override val message: String?
        get() = apiKeyMessage
}
