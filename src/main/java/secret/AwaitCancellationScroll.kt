package secret

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.awaitCancellation

// Returns at once if shouldNotConsume is set, otherwise suspends until cancelled.
private suspend inline fun ScrollScope.AwaitCancellationScroll(shouldNotConsume: Boolean) {
    if (shouldNotConsume) {
        return
    }
    // Never returns normally; only cancellation ends it, via CancellationException.
    awaitCancellation()
}
