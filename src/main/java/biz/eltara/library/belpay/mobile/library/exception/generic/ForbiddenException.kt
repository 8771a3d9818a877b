package biz.eltara.library.belpay.mobile.library.exception.generic

/**
 * Class ForbiddenException is use for manage exception Forbidden
 */
class ForbiddenException : Exception()
