/*
 * Routes one Consumer to five callbacks, chosen by the kind given at construction. Kind 0 starts a
 * capture request on an image reader holder, and 1 schedules a pending request on a processing
 * node. Kind 2 releases a surface view delegate's resource, 3 completes a surface request future,
 * and any other kind sends window layout info into a channel. The target is cast to the type its
 * kind expects.
 */
package secret

import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.ProcessingNode
import androidx.camera.core.impl.utils.Threads
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.core.util.Preconditions
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

class TaskConsumer(
    private val target: Any,
    private val kind: Int
): Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val holder = target as ImageReaderHolder
                val bundle = value as ImageRequestBundle
                Threads.checkMainThread()
                Threads.checkMainThread()
                Preconditions.checkState(holder.imageReader != null, "The ImageReader is not initialized.")
                var condition: Boolean
                if (holder.imageReader!!.capacity > 0) {
                    condition = true
                } else {
                    condition = false
                }

                // A new request is accepted only when the reader reports a capacity of 1 or more.
                Preconditions.checkState(condition, "Too many acquire images. Close image to be able to process next.")

                val currentRequest = holder.currentRequest
                val pendingRequests = holder.pendingRequests

                // The previous request counts as done when there is none or none of its ids are
                // still pending. For example, a current request with one id left pending fails
                // this check.
                if (currentRequest == null || pendingRequests.isEmpty()) {
                    condition = true
                } else {
                    condition = false
                }

                Preconditions.checkState(condition, "The previous request is not complete")
                holder.currentRequest = bundle
                pendingRequests.addAll(bundle.requestIds)
                holder.output.listener.accept(bundle)
                val completedImages = holder.completedImages
                for (proxy in completedImages) {
                   holder.release(proxy as ImageProxy)
                }
                completedImages.clear()
            }
            1 -> {
                val node = target as ProcessingNode
                val pendingRequest = value as PendingRequest

                // A request whose holder is closed is dropped without scheduling.
                if (!(pendingRequest.request.holder as StateHolder).isClosed) {
                    val task = IndexedRunnable(27, node, pendingRequest)
                    node.a.execute(task)
                }

            }
            2 -> {
                val surfaceView = target as SurfaceViewImpl
                Logger.d("SurfaceViewImpl", "Safe to release surface.")
                val delegate = surfaceView.delegate
                val releasable = delegate.g
                // Nulling the field after release stops a later call from releasing the same
                // object twice.
                if (releasable != null) {
                    releasable.release()
                    delegate.g = null
                }

            }
            3 -> {
                val completer = target as CallbackToFutureAdapter.Completer<SurfaceRequest.Result>
               completer.set(value as SurfaceRequest.Result)
            }
            else -> {
                val channel = target as Channel<WindowLayoutInfo>
                // trySend does not suspend; if the channel cannot take the value, it is not
                // delivered.
                channel.trySend(value as WindowLayoutInfo)
            }
        }
    }
}
