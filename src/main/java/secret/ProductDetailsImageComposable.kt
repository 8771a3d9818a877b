/*
 * Wraps a ProductDetailsImage call as a composable function object. It captures visibility, the
 * selected image index, the possibly null image URLs and the Int click callback once, and forwards
 * them unchanged on each composition.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsImage

class ProductDetailsImageComposable(
    private val isVisible: Boolean,
    private val selectedIndex: Int,
    private val imageUrls: List<String?>,
    private val onImageClick: (Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProductDetailsImage(
            isVisible = isVisible,
            selectedIndex = selectedIndex,
            imageUrls = imageUrls,
            onImageClick = onImageClick,
        )
    }
}
