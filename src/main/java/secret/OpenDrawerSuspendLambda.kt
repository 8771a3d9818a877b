/*
 * Suspending block run in a coroutine scope that opens drawerState, returning only after open()
 * completes.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class OpenDrawerSuspendLambda(val drawerState: DrawerState) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        drawerState.open()
    }
}
