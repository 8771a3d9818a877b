/*
 * Holds one Coil loader and request, and runs that request on demand, suspending until the
 * ImageResult arrives.
 */
package secret

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

private class ImageRequestExecutor(private val loader: ImageLoader, private val request: ImageRequest) {
  public suspend fun execute(): ImageResult {
    return loader.execute(request)
  }
}
