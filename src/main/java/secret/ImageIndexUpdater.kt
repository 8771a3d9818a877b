package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.intent.ProductDetailsViewStates

private class ImageIndexUpdater(
    val imageData: ProductDetailsViewStates.ImageData,
    val onUpdate: (ProductDetailsIntent.UpdateViewState) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The shared data is changed in place before sending, and UpdateViewState carries that
        // same object with fullScreen false.
        imageData.data.imageIndex = index

        val updateViewState = ProductDetailsIntent.UpdateViewState(
            productDetailsDataModel = imageData.data,
            fullScreen = false,
        )
        onUpdate(updateViewState)
    }
}
