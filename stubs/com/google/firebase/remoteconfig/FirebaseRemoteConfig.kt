// Stand-in for the Firebase Remote Config SDK, which no registry serves: only the members this app calls.
// The remote values are the few the backend stand-in publishes as system properties when it starts (the payment
// secret, the Visa payment URL, the legacy-session migration config and the data clean) and the update flags a test may set
// (backend.appUpdate, backend.appUpgrade); a fetch activates them, and every other read returns the defaults the app set.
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
     * The remote values in force since the last fetch.
     */
    private val activated = mutableMapOf<String, String>()

    /**
     * The settings last applied; kept so they can be read back.
     */
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /**
     * Fetches and activates the remote values the backend stand-in publishes ([REMOTE_PROPERTIES]); completes at
     * once with `true` when that changed the activated values.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = REMOTE_PROPERTIES.mapNotNull { (key, property) -> System.getProperty(property)?.let { key to it } }.toMap()
        return Tasks.forResult(synchronized(defaults) {
            (activated != fetched).also { activated.clear(); activated.putAll(fetched) }
        })
    }

    /**
     * Returns the value of [key]: the activated remote value, else the default set for it, else an empty string.
     */
    fun getString(key: String): String =
        synchronized(defaults) { activated[key] ?: defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    /**
     * Returns the value of [key] as a boolean, as Firebase reads it ("true", "1", "yes" ... are true); false when unset.
     */
    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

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
         * Remote keys and the system properties the backend stand-in publishes their values in.
         */
        private val REMOTE_PROPERTIES = mapOf(
            "payment_secret" to "backend.paymentSecret",
            "visa_payment_url" to "backend.visaPaymentUrl",
            "app_update" to "backend.appUpdate",
            "app_upgrade" to "backend.appUpgrade",
            "migration_config" to "backend.migrationConfig",
            "app_clear_data" to "backend.appClearData",
        )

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
