/*
 * Suspend block that closes the given Material 3 drawer and resumes once the close finishes.
 */
package secret

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

internal class DrawerCloseAction4(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
