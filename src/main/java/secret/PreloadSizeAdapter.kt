/*
 * Gives Glide's list preloader the same size for every item by converting updatedData.size to an
 * int array. The item and both positions are ignored.
 */
package secret

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.integration.compose.toIntArray

class PreloadSizeAdapter(val updatedData: PreloaderData) : ListPreloader.PreloadSizeProvider<Any> {
    override fun getPreloadSize(item: Any, adapterPosition: Int, itemPosition: Int): IntArray? {
        return toIntArray(updatedData.size)
    }
}
