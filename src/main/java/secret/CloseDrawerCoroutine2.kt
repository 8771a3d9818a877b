/*
 * Suspending block that closes the given bottom drawer. The scope argument is not used.
 */
package secret

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope

class CloseDrawerCoroutine2(val state: BottomDrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.close()
    }
}
