/*
 * Serialises an auto-capture visit event, adding two point arrays, tso and tsopt, to the JSON
 * built by VisitEvent. Both start from ScrollViewFinder: tso from its pointX and pointY, tsopt
 * from toPointJson.
 */
package secret

import com.fensaza.insights.VWOInsights
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TouchSpotAutoCaptureEvent(
    eventId: String,
    activityName: String,
    startTime: Long,
    endTime: Long,
    deepLink: String?,
) : VisitEvent(eventId, EventType.AutoCapture, activityName, startTime, endTime, deepLink) {
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val eventObject = super.toJson()
        val scrollViewFinder = ScrollViewFinder
        var tso = JSONArray().put(ScrollViewFinder.pointX).put(ScrollViewFinder.pointY)
        var tsopt = scrollViewFinder.toPointJson()

        // When VWOInsights.a_2.a.b() returns false and both stored entries compare equal to 0, as
        // in [0, 0], the raw values are replaced using the activity's cached size.
        val isZeroPoint = tso.get(0) == 0 && tso.get(1) == 0
        val canUseRawTso =
            VWOInsights.a_2.a.b() || !isZeroPoint
        if (!canUseRawTso) {
            val cachedSize = scrollViewFinder.getCachedSize(activityName)
            tso = JSONArray().put(cachedSize.first)
                .put(cachedSize.second)
            val pointSize = scrollViewFinder.getCachedSize(activityName)
            val scaleFactors: AppHolder.ScaleFactors? = null
            tsopt = JSONArray().put(
                if (scaleFactors == null || scaleFactors.scaleX == 0f) 0F else pointSize.first / scaleFactors.scaleX
            ).put(
                if (scaleFactors == null || scaleFactors.scaleY == 0f) 0F else pointSize.second / scaleFactors.scaleY
            )
        }

        // Both keys are always written, replacing any tso or tsopt the base JSON already held.
        eventObject.put("tso", tso)
        eventObject.put("tsopt", tsopt)
        return eventObject
    }
}
