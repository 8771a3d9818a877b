/*
 * Runs one image request through the loader's executeMain, passing 1 alongside it.
 */
package secret

import coil.RealImageLoader
import coil.request.ImageRequest

internal class ImageLoadCoroutine2(
    private val loader: RealImageLoader,
    private val request: ImageRequest
) {
    suspend fun run() = loader.executeMain(request, 1)
}
