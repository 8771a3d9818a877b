/*
 * Stores a selected image index into the quick-view image data in place, then passes an
 * UpdateViewState intent holding that same data object to the callback.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates

class ImageIndexUpdater2(
    private val imageData: QuickViewViewStates.ImageData,
    private val onUpdate: (QuickViewIntent.UpdateViewState) -> Unit
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        imageData.data.imageIndex = index
        val request = QuickViewIntent.UpdateViewState(
            imageData.data,
            false
        )
        onUpdate(request)
    }
}
