/*
 * Records an app launch as a VisitEvent with no deep link, carrying an extra time lag.
 */
package secret

import org.json.JSONObject

class AppLaunchedEvent(
    eventId: String,
    activityName: String,
    startTime: Long,
    endTime: Long,
    val timeLag: Long,
) : VisitEvent(
    eventId,
    EventType.AppLaunched,
    activityName,
    startTime,
    endTime,
    null
) {
    override fun toJson(): JSONObject {
        return super.toJson().also {
            // Added after the base fields, so a base key named tl would be overwritten.
            it.put("tl", timeLag)
        }
    }
}
