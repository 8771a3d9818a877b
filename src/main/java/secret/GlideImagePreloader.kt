/*
 * Gives Glide's ListPreloader one model for each list position and the request used to preload it.
 * Both come from PreloaderData: its accessor picks the item, and its transform shapes a drawable
 * request.
 */
package secret

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class GlideImagePreloader(
    val requestManager: RequestManager,
    val preloadData: PreloaderData
) : ListPreloader.PreloadModelProvider<Any> {

    override fun getPreloadItems(position: Int): MutableList<Any> {
        return mutableListOf(preloadData.dataAccessor(position))
    }

    override fun getPreloadRequestBuilder(item: Any): RequestBuilder<*>? {
        return preloadData.requestBuilderTransform(item, requestManager.asDrawable())
    }
}
