/*
 * Holds the six inputs of a product card and draws the card when the object is called, so a
 * composable can be passed around as a value.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.caminobrillante.view.elements.BrillianteProductCard
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Product

class BrillianteProductCardWrapper(
    private val product: Product,
    private val label: String,
    private val index: Int,
    private val onClick: (Product, Boolean) -> Unit,
    private val slot: (Int, List<ProductCUVOpcion>, () -> Unit) -> Unit,
    private val state: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Arguments pass through unchanged and in constructor order.
        BrillianteProductCard(product, label, index, onClick, slot, state)
    }
}
