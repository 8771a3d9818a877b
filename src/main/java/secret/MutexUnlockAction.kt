/*
 * Coroutine block that flags the shared holder as released, then unlocks its mutex.
 */
package secret

import kotlinx.coroutines.CoroutineScope

class MutexUnlockAction(
    val holder: MutexGuardedState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        holder.released = true
        holder.mutex.unlock()
    }
}
