/*
 * Sets state.c to true before calling state.d.unlock(), so the flag is already set when the unlock
 * happens.
 */
package secret

import kotlinx.coroutines.CoroutineScope

internal class MutexUnlockSuspend(private val state: ro8) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.c = true
        state.d.unlock()
    }
}
