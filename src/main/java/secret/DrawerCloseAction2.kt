/*
 * Suspends while the drawer state animates its drawer closed.
 */
package secret

import androidx.compose.material3.DrawerState

suspend fun DrawerCloseAction2(drawerState: DrawerState) = drawerState.close()
