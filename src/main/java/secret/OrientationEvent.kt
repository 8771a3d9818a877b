package secret

import org.json.JSONObject

/**
 * A class representing an orientation event captured during a visit.
 *
 * @param eventId A unique identifier for the event.
 * @param activityName The name of the activity where the event occurred.
 * @param startTime The timestamp indicating when the event started.
 * @param endTime The timestamp indicating when the event ended.
 * @param orientation The type of device orientation.
 */
class OrientationEvent(
        eventId: String, activityName: String, startTime: Long, endTime: Long, private val orientation: String
) : VisitEvent(eventId, EventType.Orientation, activityName, startTime, endTime) {

    /**
     * Converts the OrientationEvent object to a JSONObject.
     *
     * @return A JSONObject representing the OrientationEvent.
     */
    override fun toJson(): JSONObject {
        // Starts from the VisitEvent JSON so the shared fields stay present. Orientation goes
        // under "tp", replacing any "tp" the base already wrote.
        val json = super.toJson()
        json.put("tp", orientation)
        return json
    }
}
