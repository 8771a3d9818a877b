/*
 * Maps a navigation back-stack entry to its id string.
 */
package secret

import androidx.navigation.NavBackStackEntry

object BackStackEntryIdMapper : (NavBackStackEntry) -> String {
    operator override fun invoke(entry: NavBackStackEntry): String {
        return entry.id
    }
}
