/*
 * Closes the given drawer, suspending until its close call returns.
 */
package secret

import androidx.compose.material3.DrawerState

internal suspend fun runDrawerClose(drawerState: DrawerState) {
    drawerState.close()
}
