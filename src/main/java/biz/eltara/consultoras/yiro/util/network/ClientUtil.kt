/*
 * Builds the app's OkHttp client with its encryption, decryption and redirect interceptors and
 * 50-second timeouts. When isDebug is true it also adds full-body logging.
 */
package biz.eltara.consultoras.yiro.util.network

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun buildHttpClient(
    isDebug: Boolean = false,
    okHttpLoggingInterceptor: HttpLoggingInterceptor,
    encryptionInterceptor: Interceptor,
    decryptionInterceptor: Interceptor
): OkHttpClient {
    // Application interceptors run in the order added. A request passes encryption, then
    // decryption, then backend.BackendRedirect on the way out, and the response returns through
    // them in reverse.
    val clientBuilder = OkHttpClient.Builder().apply {
        addInterceptor(encryptionInterceptor)
        addInterceptor(decryptionInterceptor)
        addInterceptor(backend.BackendRedirect())
        connectTimeout(NetworkUtil.CONNECT_TIMEOUT, TimeUnit.SECONDS)
        writeTimeout(NetworkUtil.WRITE_TIMEOUT, TimeUnit.SECONDS)
        readTimeout(NetworkUtil.READ_TIMEOUT, TimeUnit.SECONDS)
    }

    // Logging is added last, so it sees the request after the other interceptors have changed it.
    if (isDebug) {
        // This sets the level on the caller's own interceptor object, and BODY logs full headers
        // and payloads.
        okHttpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        clientBuilder.addInterceptor(okHttpLoggingInterceptor)
    }

    return clientBuilder.build()
}
