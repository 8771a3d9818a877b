/*
 * Reads the stored server id from private shared preferences and returns empty text when no value
 * is stored.
 */
package secret

import android.content.Context

class ServerIdStore(context: Context) : PreferencesStore(context) {
    val serverIdKey = "server_id"

    fun getServerId(): String {
        return context.getSharedPreferences(sharedPrefsName, 0).getString(serverIdKey, "") ?: ""
    }
}
