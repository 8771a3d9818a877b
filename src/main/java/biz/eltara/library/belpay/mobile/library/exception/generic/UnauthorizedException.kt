package biz.eltara.library.belpay.mobile.library.exception.generic

/**
 * Class UnauthorizedException is use for manage exception unauthorize
 */
class UnauthorizedException : Exception()
