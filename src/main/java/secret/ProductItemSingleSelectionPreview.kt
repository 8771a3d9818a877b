/*
 * Compose preview of a single-selection product item using the empty product, always shown as
 * selected, with a selection callback that does nothing.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductItemSingleSelection

@Composable
fun ProductItemSingleSelectionPreview() = ProductItemSingleSelection(
  product = Product.emptyValue,
  isSelected = { true },
  selectProduct = {}
)
