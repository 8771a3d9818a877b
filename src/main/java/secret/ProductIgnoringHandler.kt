/*
 * A Product callback that ignores its argument, for places that need a handler but no action.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

object ProductIgnoringHandler : (Product) -> Unit {
        override fun invoke(product: Product) {
            /* no-op */
        }
    }
