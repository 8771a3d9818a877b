package secret

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Writes a string value into preferences.
 */
class SavePreferenceStringAction(private val value: String) {
	suspend operator fun invoke(preferences: MutablePreferences) {
		// Replaces any earlier value under this key. The change persists only inside a DataStore
		// edit.
		preferences[PreferenceKeys.stringKey] = value
	}
}
