/*
 * Lists the error codes that library exceptions carry, so callers can tell kinds of failure apart
 * by enum value.
 */
package biz.eltara.library.belpay.mobile.library.exception.enums

/**
 * Enum Class BelpayCodeException is use for manage exception code
 */
enum class BelpayCodeException {
    BELPAY_CODE_PAYMENT_INVALID,
    BELPAY_INVALID_CREDENTIALS_AUTH,
    BELPAY_CARD_INVALID,
    BELPAY_PAYMENT_INVALID,
    BELPAY_PROVIDER_NOT_DEFINED,
    /**
     * Passed by NetworkErrorException to its base class, with a default message reporting no
     * internet connection.
     */
    BELPAY_NETWORK_ERROR,
    BELPAY_DEFAULT_ERROR,
    BELPAY_API_KEY_ERROR,
    BELPAY_CODE_REFERENCE_INVALID,
    BELPAY_PAYMENT_NOT_FOUND,
    BELPAY_API_KEY_TOKEN_ERROR;
}
