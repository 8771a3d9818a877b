// Stand-in for the VWO Insights SDK (com.fensaza.insights), which no registry serves: only the members this app calls.
// The SDK fragment that came with the code (src/main/java/com/fensaza/insights/VWOInsights.kt) stays out of the build.
package com.fensaza.insights

import android.content.Context
import com.fensaza.insights.exposed.IVwoInitCallback
import com.fensaza.insights.exposed.models.ClientConfiguration

/**
 * Session recording with no service behind it: init succeeds once an account and key are given,
 * recording is a flag, and the screen in view is kept.
 */
object VWOInsights {

    /** The configuration init was given, or null before init. */
    var configuration: ClientConfiguration? = null
        private set

    /** Whether a session is being recorded. */
    var isRecording: Boolean = false
        private set

    /** The screen last set as viewed. */
    var activeScreen: String = ""
        private set

    /** Starts Insights for [configuration] and tells [callback] how it ended. */
    fun init(context: Context, callback: IVwoInitCallback, configuration: ClientConfiguration) {
        if (configuration.accountId.isBlank() || configuration.appId.isBlank()) {
            callback.vwoInitFailed("account id and SDK key are required")
            return
        }
        this.configuration = configuration
        callback.vwoInitSuccess("initialized")
    }

    /** Starts recording, once init has succeeded. */
    fun startSessionRecording() {
        isRecording = configuration != null
    }

    /** Stops recording. */
    fun stopSessionRecording() {
        isRecording = false
    }

    /** Records [screenName] as the screen in view. */
    fun setScreenViewed(screenName: String) {
        activeScreen = screenName
    }
}
