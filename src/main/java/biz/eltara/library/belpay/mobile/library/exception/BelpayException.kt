/*
 * Turns any Exception into a plain holder of error code, message and stack trace, reading all
 * three through BaseException so every error reports in the same shape.
 */
package biz.eltara.library.belpay.mobile.library.exception

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class BelpayException(e: Exception) {
    val code: BelpayCodeException
    val message: String?
    val stack: Array<StackTraceElement>?

    init {
        // Any other exception gets BELPAY_DEFAULT_ERROR and its own message; a null message stays
        // null instead of becoming the default text.
        val baseException: BaseException = if (e is BaseException) e else BaseException(e.message)
        code = baseException.code
        message = baseException.message
        stack = baseException.stackTrace
    }
}
