package secret

import androidx.datastore.preferences.core.Preferences
import com.google.firebase.sessions.settings.SettingsCache
import kotlinx.coroutines.flow.first

/**
 * Populates the in-memory session configuration cache from persisted DataStore preferences.
 *
 * This helper collects the first emitted preferences snapshot from the [SettingsCache] DataStore and
 * updates the cached session configs with it.
 */
private suspend fun SettingsCache.updateSessionConfigurations() {
    // Read the currently persisted preferences.
    val prefs = dataStore.data.first()
    // Push the reconstructed session configs into the cache.
    updateSessionConfigs(prefs.toPreferences())
}
