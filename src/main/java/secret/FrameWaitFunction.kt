/*
 * Suspends until the next Compose frame and returns whatever block computes from that frame's time
 * in nanoseconds.
 */
package secret

import androidx.compose.runtime.withFrameNanos

internal suspend inline fun <R> awaitFrame(
    crossinline block: (Long) -> R,
): R = withFrameNanos { block(it) }
