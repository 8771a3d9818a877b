/*
 * A custom visit event whose JSON adds each extras entry as a top-level key next to the base
 * fields.
 */
package secret

import org.json.JSONObject

class CustomEvent(
    eventId: String,
    activityName: String,
    startTime: Long,
    endTime: Long,
    deepLink: String?,
    val customEventName: String,
    val extras: Map<String, Any>
) : VisitEvent(
    eventId,
    EventType.CustomEvent,
    activityName,
    startTime,
    endTime,
    deepLink
) {
    override fun toJson(): JSONObject {
        return super.toJson().also { json ->
            extras
                .keys
                .forEach { key -> json.put(key, extras[key]) }
        }
    }
}
