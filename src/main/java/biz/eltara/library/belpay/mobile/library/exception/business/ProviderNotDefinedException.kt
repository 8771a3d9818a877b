/*
 * Signals an undefined provider with BELPAY_PROVIDER_NOT_DEFINED and is the only one here whose
 * message parameter is non-null.
 */
package biz.eltara.library.belpay.mobile.library.exception.business

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

class ProviderNotDefinedException(message: String = "Provider Not Defined") : BaseException (message, BelpayCodeException.BELPAY_PROVIDER_NOT_DEFINED) {
    val providerNotDefinedMessage = message

    /**
     * Narrowing to String is allowed because the constructor rejects null, so code holding this
     * type gets a non-null message.
     */
    override val message: String
        get() = providerNotDefinedMessage

}
