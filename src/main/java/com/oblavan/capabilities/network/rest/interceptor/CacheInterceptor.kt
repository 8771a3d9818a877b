package com.oblavan.capabilities.network.rest.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Standard HTTP header name that carries caching directives for requests and responses.
 */
const val HTTP_HEADER_CACHING_CONTROL = "Cache-Control"

/**
 * Network interceptor that lets an endpoint opt into caching: when the request carries a
 * Cache-Control header, its response gets the same directives (and loses Pragma), so OkHttp's
 * cache keeps it that long; other responses pass unchanged.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = request.header(HTTP_HEADER_CACHING_CONTROL) ?: return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header(HTTP_HEADER_CACHING_CONTROL, cacheControl)
            .build()
    }
}
