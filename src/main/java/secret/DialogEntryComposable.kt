package secret

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Composing this for any back stack entry adds nothing to the screen.
 */
@Composable
fun DialogEntryComposable(entry: NavBackStackEntry) {
    // Draws nothing for the given entry.
}
