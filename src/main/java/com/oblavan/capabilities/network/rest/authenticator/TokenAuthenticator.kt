/*
 * An OkHttp Authenticator that OkHttp calls when a server rejects a request for authentication. If
 * the access token has expired, it refreshes the token; otherwise it reuses the stored one, then
 * retries the request with a Bearer header. It gives up, returning null and publishing to
 * RefreshTokenFailureChannel, after one failed retry or when no token is available.
 */
package com.oblavan.capabilities.network.rest.authenticator

import com.oblavan.capabilities.network.rest.helpers.RefreshTokenFailureChannel
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.DateUtils
import com.oblavan.core.interactions.refreshAccessToken.RefreshAccessTokenContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    private val refreshAccessTokenContract: RefreshAccessTokenContract,
    private val accessTokenStorageContract: AccessTokenStorageContract,
    private val accessTokenExpirationTimeStorageContract: AccessTokenExpirationTimeStorageContract,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Locking on this instance means concurrent rejected requests refresh one at a time.
        synchronized(this) {
            // A count of 2 means the retried request was rejected too (original → retry → rejected
            // again), so retrying stops.
            return if (responseCount(response) >= 2) {
                Logger.d { "responseCount >= 2" }
                RefreshTokenFailureChannel.publish(true)
                null
            } else {
                // runBlocking blocks the OkHttp thread until the token is available.
                val token = runBlocking {
                    // A missing expiry time is passed as an empty string. When expired, only the
                    // first value from the refresh flow is used.
                    if (DateUtils.isRefreshTokenExpired(CommonExtensions.getValueOrEmpty(accessTokenExpirationTimeStorageContract.getAccessTokenExpirationTime()))) {
                        refreshAccessTokenContract.refreshAccessToken()?.first()
                    } else {
                        CommonExtensions.getValueOrEmpty(accessTokenStorageContract.getAccessToken())
                    }
                }
                // A null or empty token returns null, so OkHttp hands the rejected response to the
                // caller.
                if (!token.isNullOrEmpty()) {
                    return response.request.newBuilder()
                        .header("Authorization", "Bearer $token").build()
                } else {
                    RefreshTokenFailureChannel.publish(true)
                    return null
                }
            }
        }
    }

    /**
     * Counts this response plus every prior response in its chain, so a response with one prior
     * response gives 2.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var tempResponse = response.priorResponse
        while (true) {
            if (tempResponse == null) return result
            result++
            tempResponse = tempResponse.priorResponse
        }
    }
}
