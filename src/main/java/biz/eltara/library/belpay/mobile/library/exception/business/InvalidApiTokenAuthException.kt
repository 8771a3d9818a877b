/*
 * Signals a missing API token, but reuses BELPAY_API_KEY_ERROR, so the code alone does not tell it
 * apart from InvalidApiKeyException.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class InvalidApiTokenAuthException(message: String? = "No API Token found in request") :
        BaseException(message, BelpayCodeException.BELPAY_API_KEY_ERROR) {

    val apiTokenAuthMessage: String? = message

    /**
     * Returns apiTokenAuthMessage, the constructor argument as given.
     */
    override val message: String?
        get() = apiTokenAuthMessage
}
