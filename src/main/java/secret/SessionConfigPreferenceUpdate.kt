/*
 * Writes one preference entry, or removes it when the value is null, then passes the whole updated
 * preference set to the settings cache so its session configs match.
 */
package secret

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.sessions.settings.SettingsCache

suspend fun SessionConfigPreferenceUpdate(
    settingsCache: SettingsCache ,
    key : Preferences.Key<Any?>,
    value: Any?,
    prefs: MutablePreferences
) {

    if (value != null) prefs.set(key, value) else prefs.remove(key)

    settingsCache.updateSessionConfigs(prefs)
}
