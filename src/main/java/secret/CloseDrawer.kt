/*
 * Closes the given drawer, suspending until its closing animation finishes.
 */
package secret

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
