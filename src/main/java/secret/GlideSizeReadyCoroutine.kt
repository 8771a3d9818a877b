/*
 * Suspends for the size from the target's AsyncGlideSize, stores it on the target, then passes it
 * to each callback queued so far. The queue is copied and cleared under the target's lock, and
 * callbacks run outside it.
 */
package secret

import com.bumptech.glide.integration.ktx.AsyncGlideSize
import com.bumptech.glide.request.target.SizeReadyCallback
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GlideSizeReadyCoroutine(target: SizeCallbackTarget) {
    val asyncGlideSize = (target.glideSize as AsyncGlideSize).getSize()
    var currentCallbacks: List<SizeReadyCallback>? = null
    synchronized(target) {
        target.size = asyncGlideSize
        currentCallbacks = target.callbacks.toList()
        target.callbacks.clear()
    }

    for (cb in currentCallbacks!!) {
        cb.onSizeReady(asyncGlideSize.width, asyncGlideSize.height)
    }
}
