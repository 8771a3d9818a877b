package secret

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Applies [transform] and freezes the resulting preferences before returning them. */
class PreferencesEditSuspend(val transform: suspend (Preferences) -> Preferences) : suspend (Preferences) -> Preferences {
  /**
   * transform must return a MutablePreferences, or the cast throws. After freezing, the returned
   * preferences can no longer be changed.
   */
  override suspend fun invoke(p1: Preferences): Preferences {
    val preferences = transform(p1)
    (preferences as MutablePreferences).freeze()
    return preferences
  }
}
