/*
 * Adds one lazy-list item per tono of the product, building each item's content from the tono list
 * and the shared selection and quantity states.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono

internal class TonoLazyRowContent(
    private val product: Product,
    private val selectedState: MutableState<Tono?>,
    private val quantityState: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once per call, and the same list sizes the items and feeds both the
        // content and content-type builders, so all three agree on indices. An empty list adds no
        // items.
        val tonos = product.tonos
        // With a null key, Compose keys each item by its position.
        scope.items(
            count = tonos.size,
            itemContent = ProductListingCardItemsIndexedDefault3(
                tonos,
                selectedState,
                quantityState
            ),
            key = null,
            contentType = ProductListingCardItemsIndexedDefault2(tonos)
        )
    }
}
