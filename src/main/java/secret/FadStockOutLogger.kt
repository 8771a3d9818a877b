/*
 * Records a FAD stock-out entry through the order use case, passing the product's cuv, a fixed 1
 * and its original price converted to Int.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.viewmodels.OrderViewModel

class FadStockOutLogger(private val viewModel: OrderViewModel, private val product: Product) {
    suspend fun log() {
        viewModel.orderUseCase.insertFADStockOutLog(
            product.cuv,
            1,
            product.precioOriginal.toInt()
        )
    }
}
