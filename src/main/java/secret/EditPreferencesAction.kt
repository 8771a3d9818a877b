/*
 * Runs a suspending edit block on a mutable form of these preferences and returns that mutable
 * object.
 */
package secret

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun Preferences.editPreferences(block: suspend MutablePreferences.() -> Unit): Any =
    toMutablePreferences().apply {
        block()
    }
