/*
 * Coroutine body that runs block once the lifecycle owning lifecycleScope reaches at least
 * CREATED. It suspends until then through the deprecated whenCreated helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package secret

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope

class WhenCreatedLambda(
    val lifecycleScope: LifecycleCoroutineScope,
    val block: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = lifecycleScope.lifecycle
        lifecycle.whenCreated(block)
    }
}
