/*
 * A screen-change visit event whose JSON adds the previous screen, the exclusion flag and a fixed
 * platform value to the base event fields.
 */
package secret

import org.json.JSONObject

internal class ScreenChangeEvent(
    eventId: String,
    activityName: String,
    startTime: Long,
    endTime: Long,
    deeplink: String?,
    val fromScreen: String,
    toScreen: String,
    val isExcluded: Boolean,
) : VisitEvent(
    eventId,
    EventType.ScreenChange,
    activityName,
    startTime,
    endTime,
    deeplink
) {

    /**
     * Keys put here overwrite any keys of the same name that the base JSON already holds.
     */
    override fun toJson(): JSONObject {

        return super.toJson()
            .put("psn", fromScreen)
            .put("isExcluded", isExcluded)
            .put("os", "Android")
    }
}
