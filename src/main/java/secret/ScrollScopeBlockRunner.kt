package secret

import androidx.compose.foundation.gestures.ScrollScope

internal class ScrollScopeBlockRunner(
    private val holder: ScrollScopeHolder,
    private val block: suspend (ScrollScopeHolder) -> Unit
) {

    // Hands the current scroll scope to the holder before running the block on it.
    suspend operator fun invoke(scope: ScrollScope) {
        // Set before block runs, so the block works with this call's scope.
        holder.scrollScope = scope
        block(holder)
    }
}
