/*
 * Serializes a touch gesture into JSON on top of the base visit event's fields. toJson starts from
 * the parent's object and adds raw and point-scaled touch coordinates, pointer count and velocity,
 * then nests a "vd" object built from the viewport info. Afterwards it moves the scroll keys sy,
 * sx, sypt and sxpt out of the viewport extras to the top level. The event type then adds or
 * removes keys: single taps gain deviceType and sv, and scrolls and flings may lose tso and tsopt.
 */
package secret

import com.fensaza.insights.VWOInsights

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GestureEvent(
    eventId: String,
    type: EventType,
    activityName: String,
    startTime: Long,
    endTime: Long,
    deepLink: String? = null,
    val touchX: Float = 0f,
    val touchY: Float = 0f,
    val pointerCount: Int,
    val velocityXY: JSONArray? = null,
    val viewportInfo: ViewInfo? = null,
    val dataArray: JSONArray? = null,
    typeClass: String? = null,
    val isFirstTouch: Boolean? = null,
    val isLastTouch: Boolean? = null
) :
    VisitEvent(
        eventId,
        type,
        activityName,
        startTime,
        endTime,
        deepLink,
        typeClass
    ) {
    /**
     * Created on the first toJson call and reused by later calls on this event.
     */
    val deviceInfo = lazy { DeviceInfo(ApplicationProvider.getApplication()) }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val json: JSONObject = super.toJson()

        // Only true marks the first touch; false or null leaves the key out.
        if (isFirstTouch == true) json.put("\$id_-12", -1)
        if (isLastTouch == true) json.put("\$id_-11", -1)
        //capture touch in different scale here
        val scrollViewProps = ScrollViewFinder

        // No scale factors are ever assigned, so the point values fall back to 0 instead of throwing.
        val scaleFactors: ApplicationHolder.ScaleFactors? = null

        val xpt = if (scaleFactors == null || scaleFactors.scaleX == 0f) 0F else touchX / scaleFactors.scaleX
        val ypt = if (scaleFactors == null || scaleFactors.scaleY == 0f) 0F else touchY / scaleFactors.scaleY

        json.put("xpt", xpt)
        json.put("ypt", ypt)

        json.put("x", touchX)
        json.put("y", touchY)
        json.put("pc", pointerCount)
        json.put("vxy", velocityXY)

        // Kept so the scroll keys can be lifted out of the extras after the nested object is
        // built.
        val vd = viewportInfo?.extras

        // A null value removes the key, so without viewport info there is no vd entry; the same
        // holds for vxy and d when they are null.
        json.put(
            "vd",
            if (viewportInfo == null) null else JSONObject().apply {
                put("vn", viewportInfo.viewName)
                put("pn", viewportInfo.parentName)
                put("vt", viewportInfo.viewText)
                put("vb", viewportInfo.viewBounds)
                put("pb", viewportInfo.childBounds)
                put("cv", viewportInfo.siblingBounds)
                put("sd", viewportInfo.extras)
                // Without extras the point bounds are the raw bounds; with extras each bound array
                // is normalized instead.
                if (viewportInfo.extras == null) {
                    put("vbpt", viewportInfo.viewBounds)
                    put("pbpt", viewportInfo.childBounds)
                    put("cvpt", viewportInfo.siblingBounds)
                } else {
                    viewportInfo.viewBounds?.let {
                        // Needs four entries: indices 0 and 2 go through normalizeX, and 1 and 3
                        // go through normalizeY; a shorter array leaves vbpt out.
                        if (it.length() >= 4) {
                            put("vbpt", JSONArray().apply {
                                put(viewportInfo.normalizeX(it.getInt(0)).toFloat())
                                put(viewportInfo.normalizeY(it.getInt(1)).toFloat())
                                put(viewportInfo.normalizeX(it.getInt(2)).toFloat())
                                put(viewportInfo.normalizeY(it.getInt(3)).toFloat())
                            })
                        }
                    }
                    viewportInfo.childBounds?.let {
                        if (it.length() >= 4) {
                            put("pbpt", JSONArray().apply {
                                put(viewportInfo.normalizeX(it.getInt(0)).toFloat())
                                put(viewportInfo.normalizeY(it.getInt(1)).toFloat())
                                put(viewportInfo.normalizeX(it.getInt(2)).toFloat())
                                put(viewportInfo.normalizeY(it.getInt(3)).toFloat())
                            })
                        }
                    }
                    viewportInfo.siblingBounds?.let {
                        // Only the first two sibling values are scaled, x then y; fewer than two
                        // leaves cvpt out.
                        if (it.length() >= 2) {
                            put("cvpt", JSONArray().apply {
                                put(if (scaleFactors == null || scaleFactors.scaleX == 0f) 0F else it.getDouble(0).toFloat() / scaleFactors.scaleX)
                                put(if (scaleFactors == null || scaleFactors.scaleY == 0f) 0F else it.getDouble(1).toFloat() / scaleFactors.scaleY)
                            })
                        }
                    }
                }
            }
        )
        json.put("d", dataArray)

        json.put("deviceClass", deviceInfo.value.densityBucket)

        if (eventType == EventType.SingleTap) {
            val key = "deviceType"
            val value = DeviceInfo(ApplicationProvider.getApplication()).deviceType.lowercase()
            json.put(key, value)
        }
        // Always added here; the scroll and fling branch below may take these back out.
        json.put("tso", JSONArray().put(ScrollViewFinder.globalX).put(ScrollViewFinder.globalY))
        json.put("tsopt", scrollViewProps.toPointJson())

        // Each scroll key found in the extras moves to the top level and is removed from vd;
        // getDouble throws JSONException when a value is not numeric.
        if (vd != null) {
            if (vd.has("sy")) {
                json.put("sy", vd.getDouble("sy"))
                vd.remove("sy")
            }
            if (vd.has("sx")) {
                json.put("sx", vd.getDouble("sx"))
                vd.remove("sx")
            }
            if (vd.has("sypt")) {
                json.put("sypt", vd.getDouble("sypt"))
                vd.remove("sypt")
            }
            if (vd.has("sxpt")) {
                json.put("sxpt", vd.getDouble("sxpt"))
                vd.remove("sxpt")
            }
        }

        // Runs after the lifting, so extras holding only, say, sy and sx end up empty and give sv
        // true.
        if (eventType == EventType.SingleTap) {
            json.put("sv", vd == null || vd.length() == 0)
        }
        if ((eventType == EventType.Scroll || eventType == EventType.Fling) && !VWOInsights.a.a.b()) {
            json.remove("tso")
            json.remove("tsopt")
        }

        return json
    }
}
