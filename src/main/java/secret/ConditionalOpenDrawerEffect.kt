/*
 * Suspending block that closes the held drawer state; it returns once DrawerState.close, which
 * animates the drawer shut, completes.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class ConditionalOpenDrawerEffect(private val drawerState: DrawerState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
