/*
 * Accepts a product only when its stock count is above zero; zero or negative counts fail.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

internal object InStockProductFilter : Function1<Product, Boolean> {
            override fun invoke(it: Product): Boolean {
                return it.stockDisponible > 0
            }
        }
