// Stand-in for the VWO A/B testing SDK (com.fensaza.mobile), which no registry serves: only the members this app calls.
// There is no VWO service: launching loads no campaign, so every variable reads as its default and no test has a variation.
package com.fensaza.mobile

import android.content.Context
import com.fensaza.mobile.events.VWOStatusListener

/**
 * A/B testing: launch once with the account key, then read variables and track conversions.
 */
object VWO {

    /**
     * Campaign variables of the launched account; none without a service.
     */
    private val variables = mutableMapOf<String, Any>()

    /**
     * Conversion goals tracked so far, in order.
     */
    val trackedConversions = mutableListOf<String>()

    /**
     * Prepares a launch for [apiKey].
     */
    @JvmStatic
    fun with(context: Context, apiKey: String): Launcher = Launcher(context.applicationContext ?: context, apiKey)

    /**
     * Records that the goal [goalIdentifier] was reached.
     */
    @JvmStatic
    fun trackConversion(goalIdentifier: String) {
        synchronized(trackedConversions) { trackedConversions += goalIdentifier }
    }

    /**
     * Returns the name of the variation the user is in for the test [testKey], or null when in none.
     */
    @JvmStatic
    fun getVariationNameForTestKey(testKey: String): String? = null

    /**
     * Returns the boolean variable [key], or [defaultValue].
     */
    @JvmStatic
    fun getBooleanForKey(key: String, defaultValue: Boolean): Boolean = variables[key] as? Boolean ?: defaultValue

    /**
     * Returns the integer variable [key], or [defaultValue].
     */
    @JvmStatic
    fun getIntegerForKey(key: String, defaultValue: Int): Int = variables[key] as? Int ?: defaultValue

    /**
     * Returns the string variable [key], or [defaultValue].
     */
    @JvmStatic
    fun getStringForKey(key: String, defaultValue: String): String = variables[key] as? String ?: defaultValue

    /**
     * A launch of the SDK for one account.
     */
    class Launcher internal constructor(val context: Context, val apiKey: String) {

        /**
         * Loads the account's campaigns and tells [listener]: loaded (with none) when a key was given, otherwise failed.
         */
        fun launch(listener: VWOStatusListener?) {
            if (apiKey.isBlank()) {
                listener?.onVWOLoadFailure("Missing API key")
            } else {
                listener?.onVWOLoaded()
            }
        }
    }
}
