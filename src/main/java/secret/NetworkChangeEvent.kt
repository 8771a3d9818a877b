/*
 * Visit event of type NetworkChange that adds the current network status to the base event's JSON.
 */
package secret

import org.json.JSONObject

class NetworkChangeEvent(
    eventId: String,
    activityName: String,
    startTime: Long,
    endTime: Long,
    nextActivity: String?,
    private val currentNetworkStatus: Int
) : VisitEvent(eventId, EventType.NetworkChange, activityName, startTime, endTime, nextActivity) {
    /**
     * Extends the parent's JSON object with the key cns; for example, status 2 gives the parent's
     * fields plus "cns": 2.
     */
    override fun toJson(): JSONObject = super.toJson().put("cns", currentNetworkStatus)
}
