/*
 * Wraps the quick-view cart removal of the use case. It passes every caller argument through in
 * order and adds two fixed true flags.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl

suspend fun removeProductFromCart(
    removeFromCartUseCase: RemoveFromCartUseCaseImpl,
    model: ProductListResponseData,
    pedido: PedidoDetalle,
    eventType: Int,
    pedidoChanged: Boolean,
    key: String,
    imprimeAttributes:Int,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    // Both trailing true flags are hardcoded here. This function returns nothing itself, and the
    // outcome reaches the caller through onSuccess or onError.
    removeFromCartUseCase.removeProductFromCartFromQuickView(model,pedido,eventType,pedidoChanged,key,imprimeAttributes,true,true,onSuccess,onError)
}
