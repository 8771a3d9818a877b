package biz.eltara.library.belpay.mobile.library.exception.generic

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.enums.BelpayCodeException

/**
 * Class NetworkErrorException is use for manage network error exception
 */
class NetworkErrorException(override val message: String = "No internet connection")
    : BaseException(message, BelpayCodeException.BELPAY_NETWORK_ERROR)
