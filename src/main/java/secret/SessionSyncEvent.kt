/*
 * Session-sync visit event that serializes like its parent VisitEvent. It then adds the duration
 * and the app's package name and strips four page-level keys.
 */
package secret

import org.json.JSONObject

internal class SessionSyncEvent(eventId: String, pageStartTs: Long, pageEndTs: Long, val duration: Long) :
    VisitEvent(eventId, EventType.SessionSync, "", pageStartTs, pageEndTs) {
    override fun toJson(): JSONObject {
        return super.toJson().apply {
            put("duration", duration)
            put("pk", ContextProvider.getContext().packageName)
            // Page related keys are not part of a session sync
            remove("vwo_sName")
            remove("vwo_cTime")
            remove("vwo_rTime")
            remove("vwo_ss")
        }
    }

}
