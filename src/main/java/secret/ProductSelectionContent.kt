/*
 * Picks one of two product composables and gives both the same product, confirm callback and
 * dismiss callback.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductItemSingleSelection

class ProductSelectionContent(
    private val product: Product?,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val variant: Int,
) {
    @Composable
    fun Content() {
        // Variant 0 shows the out-of-stock confirmation and any other value the single-selection
        // item; product may be null in either case.
        when (variant) {
            0 -> OutOfStockConfirmation(product, onConfirm, onDismiss)
            else -> ProductItemSingleSelection(product, onConfirm, onDismiss)
        }
    }
}
