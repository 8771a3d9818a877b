/*
 * ANR event that adds optional stack details to the JSON of its base visit event. The extra
 * constructor values are stored in private fields by the init block and read only by toJson.
 */
package secret

import org.json.JSONObject

internal class AnrEvent(
    eventId: String,
    eventType: EventType,
    activeScreenName: String,
    relativeTimestamp: Long,
    sessionTimestamp: Long,
    screenshotName: String?, hasStackTrace: Boolean, stackSource: String?, stackTimestamp: String?) : VisitEvent(eventId, eventType, activeScreenName, relativeTimestamp, sessionTimestamp, screenshotName) {

    private val hasStackTrace: Boolean
    private val stackSource: String?
    private val stackTimestamp: String?

    override fun toJson(): JSONObject {
        // Without the flag, the base JSON is returned unchanged, even if stackSource or
        // stackTimestamp were given.
        if (hasStackTrace) {
            val stackTrace =JSONObject().apply {
                put("csn", stackSource)
                put("ct", stackTimestamp)
            }
            return super.toJson().apply {
                put("st", stackTrace)
            }
        }

        return super.toJson()
    }

    init {
        this.hasStackTrace = hasStackTrace
        this.stackSource = stackSource
        this.stackTimestamp = stackTimestamp
    }
}
