/*
 * Runs a block with a fresh Recomposer whose apply loop runs in a coroutine launched on the scope.
 */
package secret

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun <T> RecomposerRunner(scope: CoroutineScope, block: suspend (CoroutineScope, Recomposer) -> T): T {
    val recomposer = Recomposer(scope.coroutineContext)
    scope.launch {
        recomposer.runRecomposeAndApplyChanges()
    }
    val result = block(scope, recomposer)
    // Shuts the recomposer down and waits for its loop before returning the result.
    recomposer.close()
    recomposer.join()
    return result
}
