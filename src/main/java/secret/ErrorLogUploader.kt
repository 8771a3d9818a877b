/*
 * Sends one error log entry to the "log-error" endpoint as a POST request. Instance and app ids
 * plus fixed platform, type and OS tags go in the URL parameters. The entry's metadata is
 * serialised into a JSON body. The request is executed, and the response is returned only when it
 * reports success.
 */
package secret

import com.fensaza.insights.VWOInsights
import org.json.JSONObject
import okhttp3.Response
import secret.HttpRequest.HttpRequestBuilder
import java.io.IOException

class ErrorLogUploader {

    suspend fun postErrorLog(instanceId: String, appId: String, errorLog: ErrorLogEntry): Response {
        val httpRequestBuilder = HttpRequestBuilder(RequestConfig()).apply {
            method = RequestType.POST
            urlParams["i"] = instanceId
            urlParams["a"] = appId
            urlParams["platform"] = "mobile-app"
            urlParams["type"] = "mobile-recording"
            urlParams["os"] = "Android"
            headers["Content-type"] = "application/json"

            body = JSONObject().apply {
                put("id", errorLog.metadata.id)
                put("stacktrace", errorLog.metadata.stacktrace)
                put("version", errorLog.metadata.version)
                put("version_code", errorLog.metadata.versionCode)
                put("message", errorLog.metadata.message)
                put("timestamp", errorLog.metadata.timestamp)
                put("android_version", errorLog.metadata.androidVersion)
                put("device_uuid", errorLog.metadata.deviceUuid)
                // Extras and device info extras are optional: null or empty ones are left out of
                // the JSON instead of being sent as empty objects.
                if (!errorLog.metadata.extras.isNullOrEmpty()) {
                    put("extras", JSONObject(errorLog.metadata.extras))
                }
                if (!errorLog.metadata.deviceInfoExtras.isNullOrEmpty()) {
                    put("device_info_extras", JSONObject(errorLog.metadata.deviceInfoExtras))
                }
            }
                .toString()
            urlEndPoint = "log-error"
        }
            .build()

        // A failed response is closed before the exception, so its body is not left open. A
        // successful one is returned open, and the caller must close it.
        return VWOInsights.a_2.e.execute(httpRequestBuilder).also { response ->
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Unexpected code $response")
            }
        }
    }
}
