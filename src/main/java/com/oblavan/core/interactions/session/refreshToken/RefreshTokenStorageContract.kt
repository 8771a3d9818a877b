/*
 * Declares storage for a single refresh token that can be read, saved and removed.
 */
package com.oblavan.core.interactions.session.refreshToken

interface RefreshTokenStorageContract {
    val refreshToken: String?
    fun saveRefreshToken(refreshToken: String)
    fun removeRefreshToken()
}
