/*
 * Builds the session-created visit event by extending the base event JSON with a device
 * description. toJson starts from the parent's JSON. It gathers hardware, OS, app, memory,
 * storage, network, battery, locale and time zone values from device helpers. It then nests them
 * under "$device" inside the object stored at payloadKey. The install id is read from client
 * configuration kept in shared preferences.
 */
package secret

import android.content.Context
import android.os.Build
import com.fensaza.insights.exposed.models.ClientConfiguration
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

class SessionCreatedEvent(
    eventId: String,
    activityName: String,
    startTime: Long,
    endTime: Long,
    private val isReturning: Boolean,
) : VisitEvent(eventId, EventType.SessionCreated, activityName, startTime, endTime) {
    override fun toJson(): JSONObject {
        val json = super.toJson()
        val di = DeviceInfo2(ApplicationProvider.getApplication())
        val deviceJson =
            JSONObject().apply {
                put("manufacturer", Build.MANUFACTURER)
                put("modelName", Build.MODEL)
                put("screenWidth", di.getScreenWidth().toString())
                put("screenHeight", di.getScreenHeight().toString())
                put("deviceClass", di.getDensityBucket())
                // Density comes from the current activity's display metrics; with no current
                // activity it falls back to the helper's unknown value.
                put("dpi", (EventCapture.getCurrentActivity()?.resources?.displayMetrics?.densityDpi ?: di.unknownValue).toString())
                put("osVersion", Build.VERSION.RELEASE)
                put("appVersion", di.getAppVersion())
                put("sdkVersion", "0.5.3")
                val clientConfig = "client_configuration"
                val prefs = ApplicationProvider.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
                // Returns null when nothing has been stored under the client configuration key.
                val configData = prefs.getString(clientConfig, null)

                // An empty deviceId is replaced by the helper's unknown value.
                put("installId", ClientConfiguration.fromString(configData).deviceId.ifEmpty { di.unknownValue })

                put("totalMemory", di.formatBytes(MemoryInfo().getTotalMemoryBytes()))
                put("totalStorage", di.formatBytes(StorageInfo().getInternalTotalBytes()))
                put("networkType", NetworkClassifier.getNetworkClass(di.context))
                put("batteryPercentage", di.getBatteryLevel())
                put("screenResolution", "${di.getScreenWidth()}x${di.getScreenHeight()}")
                put("deviceType", di.getDeviceType())
                put("language", di.getLocale().lowercase(Locale.ROOT))
                // Stores the default time zone's ID string.
                put("tzOffset", TimeZone.getDefault().id)
                put("isReturning", isReturning)
                put("pk", ApplicationProvider.getApplication().packageName)
            }
        // Requires the parent JSON to already hold an object under payloadKey;
        // JSONObject.getJSONObject throws JSONException otherwise.
        val events = json.getJSONObject(payloadKey)
        // The dollar sign is escaped so Kotlin keeps it literally instead of starting a string
        // template.
        events.put("\$device", deviceJson)
        return json
    }
}
