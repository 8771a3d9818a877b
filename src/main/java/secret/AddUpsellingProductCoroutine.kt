/*
 * Suspends while it hands an upselling product to the order view model, and marks the section name
 * when the product replaces another.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.order.viewmodels.OrderViewModel

internal suspend fun AddUpsellingProductCoroutine(
    model: OrderViewModel,
    product: UpsellingProduct,
    isReplacement: Boolean,
    sectionName: String,
    onAdded: () -> Unit
) {
    // For example, section "cart" with isReplacement true is sent as "cart :: reemplazo"; with
    // false, "cart" is sent unchanged.
    model.addUpsellingProduct(
        product,
        sectionName.plus(if (isReplacement) " :: reemplazo" else ""),
        onAdded,
    )
}
