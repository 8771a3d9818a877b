/*
 * Builds a device-status analytics event and posts it through the error-log uploader. buildSession
 * fills the caller's builder with storage figures, memory figures and the device id. sendSession
 * sends the resulting event and closes the response.
 */
package secret

import android.os.Environment
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.io.IOException

class SessionUploader(private val repo: ErrorLogUploader) {

    suspend fun sendSession(eventBuilder: AnalyticsEvent.Builder): Boolean {
        // Returns true once the post completes. An IOException yields false without logging, while
        // any other exception is logged and also yields false.
        return try {
            with(VWOInsights.a.a.a()) {
                val sessionEvent = buildSession(eventBuilder)
                val response = repo.postErrorLog(appId, accountId, sessionEvent)
                response.close()
            }

            true
        } catch (e: IOException) {
            false
        } catch (e: Exception) {
            VWOLog.e("session", e, true, true)
            false
        }
    }

    fun buildSession(eventBuilder: AnalyticsEvent.Builder): AnalyticsEvent {
        val extra = mutableMapOf<String, String>()
        val storageInfo = StorageInfo()
        extra["total_external_storage"] = storageInfo.externalTotalBytes.toString()
        extra["available_external_storage"] = storageInfo.externalAvailableBytes.toString()
        // Internal figures are measured on the data directory's path, while external figures come
        // from StorageInfo's own properties.
        extra["total_internal_storage"] = storageInfo.getTotalBytes(Environment.getDataDirectory().path).toString()
        extra["available_internal_storage"] = storageInfo.getAvailableBytes(Environment.getDataDirectory().path).toString()

        val memoryInfo = MemoryInfo()
        extra["available_memory"] = memoryInfo.memoryInfo.availMem.toString()
        extra["is_memory_low"] = memoryInfo.memoryInfo.lowMemory.toString()
        extra["total_memory"] = memoryInfo.totalMemory.toString()

        val deviceId = VWOInsights.a.a.a().deviceId
        eventBuilder.sdkVersion = "0.5.3"
        eventBuilder.deviceId = deviceId
        eventBuilder.eventCase = 21
        eventBuilder.withDeviceProperties().extras = extra
        return AnalyticsEvent(eventBuilder)
    }
}
