/*
 * Signals a missing API key or card with BELPAY_API_KEY_TOKEN_ERROR and keeps the message in its
 * own field.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class InvalidApiKeyTokenException(message: String? = "No API key or Card found in request") : BaseException (message, BelpayCodeException.BELPAY_API_KEY_TOKEN_ERROR) {
    val apiKeyTokenMessage: String? = message

    /**
     * Reads apiKeyTokenMessage, so message is exactly the constructor argument, including null.
     */
    override val message: String?
        get() = apiKeyTokenMessage

}
