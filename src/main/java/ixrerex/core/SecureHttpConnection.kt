/*
 * Opens one https connection per fetch with a Tls12SocketFactory built on the located trust
 * manager, and reports the request and response to an optional analytics plugin. The connection
 * stays in a field so that close can release its streams later.
 */
package ixrerex.core

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ixrerex.commons.log.Log
import com.ixrerex.core.network.TrustManagerInterface
import com.ixrerex.core.plugins.AnalyticsPlugin
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.IOException
import java.net.URL
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HttpsURLConnection

/**
 * Opens https connections secured by the registered [TrustManagerInterface].
 */
@Instrumented
class SecureHttpConnection {

    /**
     * Replaced by each fetch, so close only releases the latest connection.
     */
    private lateinit var connection: HttpsURLConnection

    @Throws(
        IllegalArgumentException::class,
        IOException::class,
        KeyManagementException::class,
        NoSuchAlgorithmException::class,
    )
    fun fetch(url: String, datadog: AnalyticsPlugin?, id: String): HttpResponse {
        val netURL = URL(url)
        // Rejects non-https URLs before opening, since the cast below needs HTTPS.
        if (netURL.protocol != "https") {
            throw IllegalArgumentException("Only https DownloadTasks are supported!")
        }
        connection = FirebasePerfUrlConnection.instrument(
            URLConnectionInstrumentation.openConnection(netURL.openConnection())
        ) as HttpsURLConnection
        // Sets the trust manager's hostname to this host before building the socket factory.
        val trustManager = ServiceLocator.get(TrustManagerInterface::class.java).apply {
            hostname = netURL.host
        }
        connection.sslSocketFactory = Tls12SocketFactory(arrayOf(trustManager))
        connection.doInput = true

        datadog?.reportRequest(id, url, 0, connection.requestMethod)
        connection.connect()
        val result = connection.responseCode
        datadog?.reportResponse(id, url, connection.contentLength, result)

        // The caller reads this stream and then calls close; for an error status, inputStream can
        // throw IOException.
        return HttpResponse(result, connection.contentLength, connection.inputStream)
    }

    fun close() {
        // Each stream closes in its own try, so one failure still lets the others close and
        // disconnect run.
        if (::connection.isInitialized) {
            try {
                connection.inputStream?.close()
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
            try {
                if (connection.doOutput) {
                    connection.outputStream?.close()
                }
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
            try {
                connection.errorStream?.close()
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
            connection.disconnect()
        }
    }

}
