/*
 * Holds the HTTP header names and values the REST layer sends, and the string code that marks a
 * successful response, all as compile-time constants.
 */
package com.oblavan.capabilities.network.rest.constants

object ApiConstants {
    const val HTTP_HEADER_REQUEST_IS_AUTHORIZABLE_KEY: String = "isAuthorizable"

    const val HTTP_HEADER_REQUEST_SITE_ID_KEY: String = "SiteId"
    const val HTTP_HEADER_REQUEST_APP: String = "app"
    const val HTTP_HEADER_REQUEST_AUTHORIZATION_KEY: String = "Authorization"
    /**
     * Only the scheme word with no trailing space, so callers must add the space before the token.
     */
    const val AUTHORIZATION_BEARER_PREFIX: String = "Bearer"

    const val APP_HEADER_KEY_APP_NAME: String = "AppName"
    const val APP_HEADER_VALUE: String = "replatform"
    const val APP_HEADER_VALUE_ELTARA: String = "Acme"

    const val OK_CODE: String = "0000"

}
