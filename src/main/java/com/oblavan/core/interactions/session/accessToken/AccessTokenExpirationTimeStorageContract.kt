/*
 * Persists the token expiry as text; reads may yield null, so callers check.
 */
package com.oblavan.core.interactions.session.accessToken

interface AccessTokenExpirationTimeStorageContract {
    fun saveAccessTokenExpirationTime(expirationTime: String)
    fun getAccessTokenExpirationTime(): String?
    fun removesAccessTokenExpirationTime()
}
