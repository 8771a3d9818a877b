/*
 * Signals rejected authentication credentials with BELPAY_INVALID_CREDENTIALS_AUTH, storing the
 * message locally so message returns it unchanged.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class InvalidCredentialsAuthException(message: String? = "Invalid Credentials Auth") : BaseException (message, BelpayCodeException.BELPAY_INVALID_CREDENTIALS_AUTH) {
    val credentialsAuthMessage: String? = message

    /**
     * A null argument stays null here, because the default text applies only when the argument is
     * omitted.
     */
    override val message: String?
        get() = credentialsAuthMessage

}
