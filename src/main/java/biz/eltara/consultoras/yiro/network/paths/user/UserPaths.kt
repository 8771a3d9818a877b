/*
 * Relative paths for user search, credentials and OTP, most scoped by a {userId} placeholder.
 */
package biz.eltara.consultoras.yiro.network.paths.user

const val SEARCH_USER_INFORMATION = "search"
const val VALIDATE_CREDENTIALS_ENDPOINT = "credentials"
const val USER_DETAIL_ENDPOINT = "{userId}"
const val SEND_OTP_USER = "{userId}/tfa"
const val CHANGE_CREDENTIALS_USER = "{userId}/credentials"
const val VALIDATE_OTP_USER = "{userId}/validate/tfa"
