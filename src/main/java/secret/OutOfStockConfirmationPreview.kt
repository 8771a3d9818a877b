/*
 * Renders the out-of-stock confirmation for Product.emptyValue, with both callbacks doing nothing.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation

@Composable
fun OutOfStockConfirmationPreview() {
    OutOfStockConfirmation(
        Product.emptyValue,
        {},
        {}
    )
}
