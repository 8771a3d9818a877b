/*
 * Runs one Coil image request through RealImageLoader.executeMain and returns the result
 * unchanged. When it is an ErrorResult and the loader has a logger, the failure's throwable is
 * logged first.
 */
package secret

import coil.RealImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.util.log
import kotlinx.coroutines.CoroutineScope

class ImageLoadCoroutine(
    private val imageLoader: RealImageLoader,
    private val request: ImageRequest,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult {
        // Second argument is the request type
        val result = imageLoader.executeMain(request, 0)
        if (result is ErrorResult) {
            val logger = imageLoader.logger
            // With no logger configured, an error result is returned without any logging.
            if (logger != null) {
                logger.log("RealImageLoader", result.throwable)
            }
        }
        return result
    }
}
