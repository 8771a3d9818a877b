/*
 * OkHttp interceptor that sends the same request up to three times and stops at the first
 * successful response. An IOException on the first or second try is swallowed, while one on the
 * third is rethrown.
 */
package secret

import com.fensaza.insights.events.VWOLog

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retry Interceptor
 */
internal class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        var i = 0
        val maxRetry = 3
        val request = chain.request()
        while (i < maxRetry) {
            i++
            VWOLog.d("network", "connecting to http endpoint, count -> $i", false)

            if (response != null) {
                try {
                    response.close()
                } catch (e: Exception) {
                }
            }
            try {
                response = chain.proceed(request)
            } catch (e: IOException) {
                if (i == maxRetry) {
                    throw e
                }
                response = null
            }

            // Non-2xx responses are retried too; after the third try, the last response is
            // returned even if unsuccessful.
            if (response != null && response.isSuccessful) {
                break
            }
        }

        // Here the last try either produced a response or already rethrew its IOException.
        return response!!
    }
}
