// The scope's lifecycle is internal to the lifecycle library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

class WhenStartedCollector(
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke() {
        // Runs block only while the lifecycle is at least STARTED, and pauses it below that.
        scope.lifecycle.whenStarted(block)
    }
}
