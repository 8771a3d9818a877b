/*
 * Serves as the base for the library's errors, carrying a message and a BelpayCodeException code,
 * and hides its stack trace outside debug builds.
 */
package biz.eltara.library.belpay.mobile.library.exception.base

import biz.eltara.library.belpay.mobile.library.BuildConfig
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

open class BaseException(override open val message: String? = "Default error Belpay",
                         val code: BelpayCodeException = BelpayCodeException.BELPAY_DEFAULT_ERROR): Exception() {

    /**
     * Release builds return null here, so BelpayException.stack is null there as well.
     */
    override fun getStackTrace(): Array<StackTraceElement>? {
        return if (BuildConfig.DEBUG) {
            super.getStackTrace()
        } else {
            null
        }
    }
}
