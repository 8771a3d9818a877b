/*
 * Adapts a plain delta callback into a Compose ScrollableState. Every delta goes to onDelta,
 * whether it is dispatched directly or comes from inside a scroll block. scroll runs each block
 * under a priority mutex and exposes an observable in-progress flag.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class DeltaScrollableState(
    private val onDelta: (Float) -> Float,
) : ScrollableState {
    /**
     * Routing scrollBy through dispatchRawDelta means scroll blocks and direct dispatch share
     * onDelta, and both report its return value as the consumed amount.
     */
    private val scrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
    }
    private val mutatorMutex = MutatorMutex()
    private val scrollInProgress = mutableStateOf(false)

    override val isScrollInProgress: Boolean
        get() = scrollInProgress.value

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit,
    ): Unit =
        coroutineScope {
            // Only one scroll runs at a time; a higher priority one cancels the current one
            mutatorMutex.mutateWith(scrollScope, scrollPriority) {
                scrollInProgress.value = true
                try {
                    block()
                } finally {
                    // Runs in finally so the flag clears even when the block throws or is
                    // cancelled by a higher-priority scroll.
                    scrollInProgress.value = false
                }
            }
        }

    override fun dispatchRawDelta(delta: Float) = onDelta(delta)
}
