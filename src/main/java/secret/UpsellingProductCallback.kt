/*
 * No-argument action that passes the captured upselling product to the callback; both kind
 * branches do the same.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct

class UpsellingProductCallback(private val callback: (UpsellingProduct) -> Unit, private val product: UpsellingProduct, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> callback(product)
        else -> callback(product)
    }
}
