/*
 * Sets flagAvisame on each loaded product whose cuv equals the held id, skipping null placeholders
 * in the paging snapshot.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.oblavan.capabilities.presentation.model.product.Product

suspend fun flagAvisameItems(
    products: LazyPagingItems<Product>,
    avisameProductId: MutableState<String?>,
) {
    for (product in products.itemSnapshotList) {
        if (product != null && product.cuv == avisameProductId.value) {
            product.flagAvisame = true
        }
    }
}
