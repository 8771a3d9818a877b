/*
 * Runs a Coil image request on the main dispatcher and waits for its result, handing the pending
 * job to the target view's request manager when there is one.
 */
package secret

import coil.RealImageLoader
import coil.request.ImageRequest
import coil.target.ViewTarget
import coil.util.getRequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LoadImageSuspend(
    val loader: RealImageLoader,
    val request: ImageRequest,
) : suspend CoroutineScope.() -> Any? {
    override suspend fun CoroutineScope.invoke(): Any? {
        // Main.immediate skips redispatch when already on the main thread.
        val deferred = async(context = Dispatchers.Main.immediate, block = MainImageRequestBlock(loader, request))
        // Only view targets have a request manager to receive the job.
        if (request.target is ViewTarget<*>) {
            (request.target as ViewTarget<*>).view.getRequestManager().getDisposable(deferred)
        }
        return deferred.await()
    }
}
