/*
 * Describes a view by name, parent, text, bounds and flags, and turns pixel values into scaled
 * coordinates.
 */
package secret

import org.json.JSONArray
import org.json.JSONObject

internal class ViewInfo2(val viewName: String, val parentName: String, val viewText: String, val viewBounds: JSONArray, val childBounds: JSONArray?, val siblingBounds: JSONArray?, val clickable: Boolean, val enabled: Boolean?, var extras: JSONObject?) {
    /**
     * This is read again on each call, so for example 200 px with scaleX 2 gives 100f, and a zero
     * scale gives Infinity or NaN.
     */
    private val scale get() = ScrollViewFinder.getInstance().getScrollPosition()
    fun normalizeX(px: Int): Float = px.toFloat() / scale.scaleX
    fun normalizeY(px: Int): Float = px.toFloat() / scale.scaleY
}
