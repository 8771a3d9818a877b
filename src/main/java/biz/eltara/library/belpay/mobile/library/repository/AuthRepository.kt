/*
 * Declares the suspend call that exchanges a username, password and grant type for an access token
 * string.
 */
package biz.eltara.library.belpay.mobile.library.repository

interface AuthRepository {

    suspend fun getAccessToken(username: String, password: String, grandType: String): String

}
