/*
 * Builds Retrofit service proxies for a given base URL, and each call creates its own OkHttpClient
 * and Retrofit with Gson JSON conversion. Both create overloads go through createRetrofit, and
 * only the four-argument one supplies values for the access-token and application-key headers.
 * Interceptors run in the order they are added: logging first, then headers, then
 * backend.BackendRedirect.
 */
package biz.eltara.library.belpay.mobile.library.network

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiRest {

    /**
     * Passes a null token and key, so the header interceptor leaves requests unchanged.
     */
    fun <T> create(clazz: Class<T>, baseUrl: String): T {
        return createRetrofit(baseUrl, null, null).create(clazz)
    }

    fun <T> create(clazz: Class<T>, baseUrl: String, accessToken: String, apiKey: String): T {
        return createRetrofit(baseUrl, accessToken, apiKey).create(clazz)
    }

    /**
     * baseUrl must end in a slash, or Retrofit's builder throws IllegalArgumentException.
     */
    private fun createRetrofit(baseUrl: String, token: String?, apiKey: String?): Retrofit {
        val httpClientBuilder = OkHttpClient.Builder()
                .connectTimeout(Config.TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(Config.TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Config.TIMEOUT, TimeUnit.SECONDS)

        // Logs full bodies only in test builds, and because it runs first it logs each request
        // before the headers below are added.
        if (BelpayConfig.TEST) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClientBuilder.addInterceptor(loggingInterceptor)
        }

        httpClientBuilder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                val requestBuilder = original.newBuilder()
                // addHeader appends rather than replaces, so a header already on the request stays
                // alongside the new value.
                if (token != null) {
                    requestBuilder.addHeader(Header.KEY_ACCESS_TOKEN, token)
                }
                if (apiKey != null) {
                    requestBuilder.addHeader(Header.KEY_APPLICATION_KEY, apiKey)
                }

                return chain.proceed(requestBuilder.build())
            }
        })

        httpClientBuilder.addInterceptor(backend.BackendRedirect())
        val httpClient = httpClientBuilder.build()

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
    }

    object Header {
        const val KEY_ACCESS_TOKEN: String = "x-access-token"
        const val KEY_APPLICATION_KEY: String = "x-application-key"
    }

    object Config {
        /**
         * Seconds, applied separately to the connect, write and read phases.
         */
        const val TIMEOUT = 60L
    }

}
