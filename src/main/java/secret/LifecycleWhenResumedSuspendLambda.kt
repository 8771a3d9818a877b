/*
 * Runs the block through the lifecycle's whenResumed, so it only executes while the scope's
 * lifecycle is at least resumed and the call returns once the block finishes.
 */
package secret

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope

class LifecycleWhenResumedSuspendLambda(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke() {
        lifecycleScope.lifecycle.whenResumed(block)
    }
}
