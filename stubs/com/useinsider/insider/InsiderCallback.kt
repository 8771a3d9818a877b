// Stand-in for the Insider marketing SDK, which no registry serves: only the members this app calls.
package com.useinsider.insider

import org.json.JSONObject

/**
 * Receives the SDK's actions (a push opened, a custom action ...).
 */
interface InsiderCallback {

    /**
     * Called with the action's data [json] and its [type].
     */
    fun doAction(json: JSONObject?, type: InsiderCallbackType?)
}
