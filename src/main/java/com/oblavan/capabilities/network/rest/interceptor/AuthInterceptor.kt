package com.oblavan.capabilities.network.rest.interceptor

import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored access token as a Bearer Authorization header; requests go out without it while
 * no token is stored. A request that already has the header keeps its own.
 */
@Singleton
class AuthInterceptor @Inject constructor(
    private val accessTokenStorageContract: AccessTokenStorageContract
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = accessTokenStorageContract.getAccessToken()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder().header("Authorization", "Bearer $token").build()
        )
    }
}
