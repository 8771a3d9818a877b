/*
 * Groups the inputs for preloading Glide images: item count, index-to-item accessor, per-item
 * request transform and target size.
 */
package secret

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import com.bumptech.glide.RequestBuilder

private data class PreloaderData<T : Any>(
    val dataSize: Int,
    val dataAccessor: (Int) -> T,
    val requestBuilderTransform: (RequestBuilder<Drawable>, T) -> RequestBuilder<Drawable>,
    val size: Size,
)
