/*
 * Starts an A/B-testing client (VWO) and an insights client (VWOInsights) against the same
 * Application, then offers thin top-level wrappers over both. initializeVWO launches VWO with the
 * key and initialises VWOInsights with a ClientConfiguration built from account and sdkKey.
 * Session recording starts by itself only after insights initialisation succeeds. Both outcomes
 * are only logged and never reported back to the caller.
 */
package com.oblavan.capabilities.util

import android.annotation.SuppressLint
import android.app.Application
import com.oblavan.core.logger.Logger
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.exposed.IVwoInitCallback
import com.fensaza.insights.exposed.models.ClientConfiguration
import com.fensaza.mobile.VWO
import com.fensaza.mobile.events.VWOStatusListener

/**
 * VWO Account
 */

@SuppressLint("MissingPermission")
fun initializeVWO(context: Application, key: String, account:String , sdkKey:String) {
    // The outcome arrives through the listener; the failure message is dropped and only fixed text
    // is logged.
    VWO.with(context, key)
        .launch(object : VWOStatusListener {
            override fun onVWOLoadFailure(message: String?) {
                Logger.d("VWO", "Unable to load")
            }
            override fun onVWOLoaded() {
                Logger.d("VWO", "Loaded Successful")
            }
        })

    /**
     * VWO Insights
     */
     val configuration = ClientConfiguration(account, sdkKey)

    //set up VWO Insights
    VWOInsights.init(context, object : IVwoInitCallback {
        override fun vwoInitFailed(message: String) {
            Logger.d("VWOInsight", "Unable to load")
        }
        override fun vwoInitSuccess(message: String) {
            Logger.d("VWOInsight", "Loaded Successful")
            // Recording begins only on successful init; stopVWORecording ends it.
            startVWORecording()
        }

    }, configuration)


}

fun startVWORecording() {
    VWOInsights.startSessionRecording()
}

fun stopVWORecording() {
    VWOInsights.stopSessionRecording()
}

fun vwoTrackConversion(event: String) {
    VWO.trackConversion(event)
}

/**
 * The library's nullable result is passed through unchanged.
 */
fun vwoTestVariation(testKey: String): String? = VWO.getVariationNameForTestKey(testKey)

/**
 * The default given here is handed straight to the library lookup.
 */
fun vwoBooleanVariable(variableKey: String, defaultValue: Boolean = false): Boolean =
    VWO.getBooleanForKey(variableKey, defaultValue)

fun vwoIntVariable(variableKey: String, defaultValue: Int = 0): Int =
    VWO.getIntegerForKey(variableKey, defaultValue)

fun vwoSetScreenView(screenName: String) {
    VWOInsights.setScreenViewed(screenName)
}

fun vwoStringVariable(variableKey: String, defaultValue: String = ""): String =
    VWO.getStringForKey(variableKey, defaultValue)
