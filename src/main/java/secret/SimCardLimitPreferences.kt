/*
 * Opens the app-private SharedPreferences file named by SHARED_PREFS on each call of
 * getPreferences.
 */
package secret

import android.content.Context
import android.content.SharedPreferences

class SimCardLimitPreferences(private val applicationContext: Context) {
    /**
     * Android returns the same instance for the same name within a process, so repeated calls
     * share one object.
     */
    fun getPreferences(): SharedPreferences {
        return applicationContext.getSharedPreferences(
            SHARED_PREFS,
            Context.MODE_PRIVATE
        )
    }

    companion object {
        /**
         * [SharedPreferences] name for SIM card character limits.
         */
        internal const val SHARED_PREFS = "contacts.core.sim.SimCardMaxCharacterLimits.SHARED_PREFS"
    }
}
