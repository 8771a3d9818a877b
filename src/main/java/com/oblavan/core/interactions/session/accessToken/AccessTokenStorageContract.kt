/*
 * Saves, reads and clears one access token; reads may return null.
 */
package com.oblavan.core.interactions.session.accessToken

interface AccessTokenStorageContract {
    fun saveAccessToken(accessToken: String)
    fun getAccessToken(): String?
    fun removeAccessToken()
}
