/*
 * Chooses which options to send with a cart update for a quantity. With no component options, an
 * empty list is sent. A single component with squareFactor 1 sends the first cuvOption entry
 * filled from the cached option, or sets selectedCUVNotSelectedOption when no cached cuv exists.
 * Other products send only when checkIfOptionSelected accepts the selection.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.checkIfOptionSelected
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.utils.getProductOptionsList

/**
 * Sends the cart update for the given quantity, using the cached option of a single-square product
 * or the selected options otherwise.
 */
class ProductOptionsUpdateHandler(
  val state: ProductListResponseData,
  val onIntent: Function1<QuickViewIntent, Unit>,
  val cachedCUVOption: MutableState<ComponentsOptions?>,
  val cuvOption: List<ProductCUVOpcion>,
  val selectedCUVNotSelectedOption: MutableState<Boolean>,
  val selectedOption: MutableState<List<ComponentsOptions?>?>,
) : Function1<Int, Unit> {
  override fun invoke(quantity: Int) {
    // A component counts only when its opciones list is non-null and non-empty; null components
    // are skipped.
    if (state.components.any { it?.opciones?.isNotEmpty() == true }) {
      // A null first component or a null squareFactor counts as 0 and falls through to the
      // selected-options branch.
      if (state.components.size == 1 && (state.components[0]?.squareFactor ?: 0) == 1) {
        // A null cached option gives a null cuv, which leads to the else branch.
        if (cachedCUVOption.value?.cuv.isNullOrEmpty().not()) {
          // The caller's cuvOption list is changed in place at index 0, so it must not be empty
          // here. The option's own cantidad is fixed at 1, while the update carries quantity.
          cuvOption[0].cuv = cachedCUVOption.value?.cuv
          cuvOption[0].tono = cachedCUVOption.value?.nombreOpcion
          cuvOption[0].codigoSap = cachedCUVOption.value?.codigoProducto
          cuvOption[0].marcaId = cachedCUVOption.value?.marcaID
          cuvOption[0].cantidad = 1
          onIntent(QuickViewIntent.UpdateCart(quantity, cuvOption))
        } else {
          selectedCUVNotSelectedOption.value = true
        }
      } else {
        // When nothing is selected, no update is sent and no flag is set.
        if (checkIfOptionSelected(selectedOption.value)) {
          onIntent(QuickViewIntent.UpdateCart(quantity, getProductOptionsList(selectedOption)))
        }
      }
    } else {
      onIntent(QuickViewIntent.UpdateCart(quantity, emptyList()))
    }
  }
}
