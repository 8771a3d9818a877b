// Stand-in for the VWO A/B testing SDK (com.fensaza.mobile), which no registry serves: only the members this app calls.
package com.fensaza.mobile.events

/**
 * Told how a launch of the SDK ended.
 */
interface VWOStatusListener {

    /**
     * The campaigns were loaded.
     */
    fun onVWOLoaded()

    /**
     * Loading failed, as told by [message].
     */
    fun onVWOLoadFailure(message: String?)
}
