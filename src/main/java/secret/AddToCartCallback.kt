/*
 * Callback that, when invoked, writes a suggested-replacement log pairing the out-of-stock
 * product's cuv with the chosen product's cuv, and runs onContinue. Variant decides whether the
 * log or onContinue runs first, and which boolean the log receives.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel

class AddToCartCallback(
    private val product: Product,
    private val onContinue: () -> Unit,
    private val viewModel: OrderViewModel,
    private val screenData: OrderScreenDataModel,
    private val variant: Int
) : () -> Unit {

    /**
     * Fixes variant to 0 and puts onContinue last, so callers can pass it as a trailing lambda.
     */
    constructor(
        product: Product,
        viewModel: OrderViewModel,
        screenData: OrderScreenDataModel,
        onContinue: () -> Unit
    ) : this(product, onContinue, viewModel, screenData, 0)

    override fun invoke() {
        // The origin is derived from the product's origenPedidoWeb, passed through
        // getValueOrEmpty, together with a fixed route label and false.
        val origenPedido = product.origenPedidoWeb.getValueOrEmpty().generateOriginDePedidoApp(
            "pedido :: digitado :: sugerido :: variable",
            false
        )
        // Variant 0 logs the replacement as executed before continuing; the others continue first.
        when (variant) {
            0 -> {
                // stockOutProduct may be null; the safe call then hands null to getValueOrEmpty,
                // so this line still runs without a stock-out product.
                viewModel.insertSuggestedReplacementLog(
                    screenData.stockOutProduct?.cuv.getValueOrEmpty(),
                    product.cuv,
                    origenPedido,
                    true
                )
                onContinue()
            }
            else -> {
                // Any nonzero variant takes this branch, so if onContinue throws, the log with
                // false is never written.
                onContinue()
                viewModel.insertSuggestedReplacementLog(
                    screenData.stockOutProduct?.cuv.getValueOrEmpty(),
                    product.cuv,
                    origenPedido,
                    false
                )
            }
        }
    }
}
