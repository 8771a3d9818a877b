/*
 * Rewrites each outgoing request's scheme and host to those of the build configuration's base URL,
 * unless its host is one of the listed external services. The path and query are kept, and the
 * base URL's port and path are not applied. The base URL is read on every call, so each request
 * uses its current value.
 */
package com.oblavan.capabilities.network.rest.interceptor

import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URISyntaxException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
@Instrumented
class HostSelectionInterceptor @Inject constructor(
    private val buildConfigContract: BuildConfigContract,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // This is null when the base URL is not a valid http or https URL, and the request then
        // passes through unchanged.
        val transformed = buildConfigContract.baseUrl.toHttpUrlOrNull()

        // Requests to external services keep their host; all others go to the configured base URL.
        if (request.url.host != "smtp.mandrillapp.com" &&
            !request.url.host.endsWith(".corporate.example") &&
            !request.url.host.endsWith("agilpay.net") &&
            !request.url.host.endsWith("vnforapps.com")
        ) {
            transformed?.let { httpUrl ->
                var newUrl: HttpUrl? = null
                try {
                    val scheme = httpUrl.scheme
                    // The host is taken through java.net.URI. A URISyntaxException here leaves
                    // newUrl null, so the request keeps its original URL.
                    val host = httpUrl.toUrl().toURI()?.host
                    if (host != null) {
                        newUrl = request.url.newBuilder()
                            .scheme(scheme)
                            .host(host)
                            .build()
                    }
                } catch (exception: URISyntaxException) {
                    exception.printStackTrace()
                }
                newUrl?.let { request = request.newBuilder().url(it).build() }
            }
        }

        return chain.proceed(request)
    }
}
