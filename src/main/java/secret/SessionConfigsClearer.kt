/*
 * Empties the given preferences before storing them as the session configs in the settings cache,
 * so the cache receives the cleared state.
 */
package secret

import androidx.datastore.preferences.core.MutablePreferences
import com.google.firebase.sessions.settings.SettingsCache

internal class SessionConfigsClearer(private val settingsCache: SettingsCache) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(emptyPrefs: MutablePreferences) {
        emptyPrefs.clear()
        settingsCache.updateSessionConfigs(emptyPrefs)
    }
}
