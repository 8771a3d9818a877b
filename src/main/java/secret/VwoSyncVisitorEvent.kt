/*
 * Models a sync-visitor-property visit event. Its JSON is the parent's serialization with five
 * vwo_ keys removed. JSONObject.remove does nothing for keys that are absent.
 */
package secret

import org.json.JSONObject

class VwoSyncVisitorEvent(
    eventId: String,
    activityName: String,
    timestamp: Long,
    endTime: Long,
    sessionState: String?,
    val extras: Map<String, Any>,
) : VisitEvent(eventId, EventType.SyncVisitorProp, activityName, timestamp, endTime, sessionState) {
    override fun toJson(): JSONObject {
        val json = super.toJson()
        json.remove("vwo_id")
        json.remove("vwo_sName")
        json.remove("vwo_cTime")
        json.remove("vwo_rTime")
        json.remove("vwo_ss")
        return json
    }
}
