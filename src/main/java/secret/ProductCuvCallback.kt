package secret

import com.oblavan.capabilities.presentation.model.product.Product

internal class ProductCuvCallback(
    private val onCuv: (String) -> Unit,
    private val product: Product
) {
    suspend fun invoke() {
        val cuv = product.cuv
        onCuv(cuv)
    }
}
