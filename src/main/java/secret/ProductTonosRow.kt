/*
 * Adds one lazy-list item per tono of a product. Every item gets the same selected-tono and
 * quantity state objects, with the content type and content built from the tono list.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.presentation.reusableComponents.product.TonoContentType
import com.oblavan.capabilities.presentation.reusableComponents.product.TonoItemContent

internal class ProductTonosRow(
    private val product: Product,
    private val selectedState: MutableState<Tono?>,
    private val quantityState: MutableState<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val tonos = product.tonos
        // A null key makes items keyed by position. Reading tonos once into a local keeps count,
        // contentType and itemContent working on the same list.
        scope.items(
            count = tonos.size,
            key = null,
            contentType = TonoContentType(tonos),
            itemContent = TonoItemContent(tonos, selectedState, quantityState),
        )
    }
}
