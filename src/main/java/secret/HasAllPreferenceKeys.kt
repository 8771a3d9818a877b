package secret

import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences

class HasAllPreferenceKeys(
  requiredKeys: Set<String>
) {
  private val requiredKeys = requiredKeys

  // True when all keys are migrated or any required key is not stored yet
  suspend operator fun invoke(preferences: Preferences): Boolean {
    val keys = preferences.asMap().keys.map { it.name }
    // This is a reference comparison, so only the MIGRATE_ALL_KEYS instance itself matches, not an
    // equal set.
    if (requiredKeys === MIGRATE_ALL_KEYS) return true
    return requiredKeys.any { it !in keys }
  }
}
