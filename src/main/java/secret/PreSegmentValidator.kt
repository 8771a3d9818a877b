/*
 * Decides whether a campaign's pre-segment rules match the current device and user. A campaign
 * with no payload passes at once. Otherwise a map is built from the time, screen size, OS and app
 * versions, device type, returning-visitor flag, network class and battery level. Location fields
 * and the caller's variables are added to it. The map and payload go to SegmentEvaluator, and the
 * result is logged, stored on the campaign and returned.
 */
package secret

import android.os.Build
import com.fensaza.insights.events.VWOLog
import java.util.Calendar

class PreSegmentValidator {
    val deviceInfo = DeviceInfo(ApplicationProvider.getApplication())

    fun evaluatePreSegment(
        configuration: VWOCampaign,
        customVariables: Map<String, Any>?
    ): Boolean {
        // The early return leaves enabledOverride unchanged.
        val campaignPayload = configuration.payload ?: return true

        val context = ApplicationProvider.getApplication()
        // The flag is read with mode 0, which is MODE_PRIVATE, and defaults to false, so an
        // unknown user counts as "new".
        val isReturningUser = context.getSharedPreferences("sharedPrefs", 0).getBoolean("is_returning_user", false)
        val returningVisitor = if (isReturningUser) "ret" else "new"
        // Values are stored as strings. DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so
        // subtracting 1 gives 0–6 with Sunday as 0; the hour is 0–23.
        val customVariableMap: MutableMap<String, Any> = mutableMapOf(
            "hour_of_the_day" to Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString(),
            "day_of_week" to (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).toString(),
            "height" to deviceInfo.getScreenHeight().toString(),
            "width" to deviceInfo.getScreenWidth().toString(),
            "android_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to deviceInfo.getAppVersion(),
            "os" to "Android".lowercase(),
            "device_type" to (deviceInfo.getDeviceType() as String).lowercase(),
            "returning_visitor" to returningVisitor,
            "networkSpeed" to NetworkClassifier.getNetworkClass(deviceInfo.context),
            "battery" to deviceInfo.getBatteryLevel().toString()
        )
        // Only non-null location parts are added, so their keys may be missing from the map.
        configuration.location?.let { location ->
            location.countryName?.let { customVariableMap["country"] = it }
            location.region?.let { customVariableMap["region"] = it }
            location.cityName?.let { customVariableMap["city"] = it }
        }
        // Caller variables are added last, so they override built-in keys with the same name;
        // passing "os" replaces "android".
        customVariables?.let { customVariableMap.putAll(it) }

        val isPreSegmentValid = SegmentEvaluator().evaluateSegmentDsl(
            campaignPayload,
            customVariableMap
        )
        VWOLog.d("isPreSegmentValid", "isPreSegmentValid=$isPreSegmentValid", false)
        // Side effect: the campaign object keeps the result of this evaluation.
        configuration.enabledOverride = isPreSegmentValid
        return isPreSegmentValid
    }
}
