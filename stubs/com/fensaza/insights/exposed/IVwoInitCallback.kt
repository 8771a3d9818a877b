// Stand-in for the VWO Insights SDK (com.fensaza.insights), which no registry serves: only the members this app calls.
package com.fensaza.insights.exposed

/**
 * Told how VWOInsights.init ended.
 */
interface IVwoInitCallback {

    /**
     * Insights started; [message] says so.
     */
    fun vwoInitSuccess(message: String)

    /**
     * Insights did not start, as told by [message].
     */
    fun vwoInitFailed(message: String)
}
