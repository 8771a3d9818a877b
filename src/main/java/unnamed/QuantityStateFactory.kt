/*
 * Creates a new MutableState<String> on each call, seeded with the text of what
 * CommonExtensions.getValueOrZero returns for the product's order detail quantity; every variant
 * branch builds the same state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions

internal class QuantityStateFactory(
    private val product: Product,
    private val variant: Int,
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = run {
        when (variant) {

            // When pedidoDetalle is null, the safe call passes null to getValueOrZero.
            0 -> mutableStateOf(CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad).toString())

            1 -> mutableStateOf(CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad).toString())

            else -> mutableStateOf(CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad).toString())
        }
    }
}
