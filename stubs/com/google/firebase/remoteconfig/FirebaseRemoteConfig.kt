// Stand-in for the Firebase Remote Config SDK, which no registry serves: only the members this app calls.
// There is no remote service: a fetch activates nothing new, so every read returns the defaults the app set.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Key-value configuration read by the app; values come from the defaults given to [setDefaultsAsync].
 */
class FirebaseRemoteConfig internal constructor() {

    /**
     * The defaults in effect, as strings.
     */
    private val defaults = mutableMapOf<String, String>()

    /**
     * The settings last applied; kept so they can be read back.
     */
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /**
     * Fetches and activates the remote values: with no remote service, completes at once with `false`
     * (nothing new activated), leaving the defaults in force.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * Returns the value of [key]: the default set for it, or an empty string when there is none.
     */
    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    /**
     * Applies the fetch settings.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /**
     * Replaces the defaults with [defaults]; each value is kept as its string form.
     */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    companion object {
        /**
         * Value of a string key that has no value.
         */
        const val DEFAULT_VALUE_FOR_STRING = ""

        /**
         * The one instance of the process.
         */
        private val processInstance by lazy { FirebaseRemoteConfig() }

        /**
         * Returns the process-wide instance.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = processInstance
    }
}
