/*
 * Runs a request through a Coil interceptor chain starting at index 0 and suspends until the chain
 * returns an ImageResult.
 */
package secret

import android.graphics.Bitmap

import coil.EventListener
import coil.RealImageLoader
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

suspend fun imageLoadChainCoroutine(
    request: ImageRequest,
    imageLoader: RealImageLoader,
    size: Size,
    eventListener: EventListener,
    cached: Bitmap?
): ImageResult {
    // Only whether a cached bitmap exists reaches the chain.
    val chain = RealInterceptorChain(
        request,
        imageLoader.n,
        0,
        request,
        size,
        eventListener,
        cached != null,
    )
    return chain.proceed(request)
}
