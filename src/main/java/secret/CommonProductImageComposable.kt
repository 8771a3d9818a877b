/*
 * Forwards every argument, unchanged and by name, to CommonProductImageScreen and adds no logic of
 * its own. Image selection, the out-of-stock image, and the loading, success, error and refresh
 * hooks all behave exactly as that screen defines them, so any change in behaviour belongs there.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.CommonProductImageScreen

@Composable
fun CommonProductImageComposable(
    images: List<BazaarProductMedia.Image>,
    initialSelectedIndex: Int,
    onItemClick: (Int) -> Unit ,
    isProductAvailable: Boolean,
    outOfStockImgPath: String?,
    handleStateLoading: () -> Unit,
    handleStateSuccess: () -> Unit,
    handleStateError: () -> Unit,
    handleStateRefresh: Boolean,
) {
    CommonProductImageScreen(
        images = images,
        initialSelectedIndex = initialSelectedIndex,
        onItemClick = onItemClick,
        isProductAvailable = isProductAvailable,
        outOfStockImgPath = outOfStockImgPath,
        handleStateLoading = handleStateLoading,
        handleStateSuccess = handleStateSuccess,
        handleStateError = handleStateError,
        handleStateRefresh = handleStateRefresh
    )
}
