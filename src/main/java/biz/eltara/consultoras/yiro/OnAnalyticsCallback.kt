/*
 * Single-method listener that receives AnalyticsEvent objects; TAG holds the interface name.
 */
package biz.eltara.consultoras.yiro

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

interface OnAnalyticsCallback {

    fun onEvent(event: AnalyticsEvent)

    companion object {
        const val TAG = "OnAnalyticsCallback"
    }

}
