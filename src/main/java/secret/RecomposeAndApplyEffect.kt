/*
 * Recomposes one composition. Under stateLock it then queues any composition returned for
 * applying, decrements the outstanding concurrent count, and takes the continuation that
 * deriveStateLocked returns.
 */
package secret

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import kotlin.coroutines.resume

class RecomposeAndApplyEffect(
    val recomposer: Recomposer,
    val composition: ControlledComposition,
) {
    suspend fun run() {
        val needsApply = recomposer.performRecompose(composition, null)

        val nextToResume = synchronized(recomposer.stateLock) {
            if (needsApply != null) {
                recomposer.compositionsAwaitingApply.add(needsApply)
            }
            recomposer.concurrentCompositionsOutstanding--
            recomposer.deriveStateLocked()
        }

        // The continuation is resumed only after stateLock is released, and only when one was
        // returned.
        nextToResume?.resume(Unit)
    }
}
