package com.oblavan.common.usecase.removefromcart

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle

/**
 * Removes the product from the cart in the quick view with the festival offer's removal
 * confirmed (code 4004), leaving the preceding optional argument at its default.
 */
internal suspend fun RemoveFromCartUseCaseImpl.removeFromQuickViewContinuation(
    productData: ProductListResponseData,
    pedidoDetalle: PedidoDetalle,
    productKey: Int,
    ungroupedProduct: Boolean,
    prod: String,
    pos: Int,
    onSuccess: () -> Unit,
    onFailure: (Any?) -> Unit,
) {
    // Only the festival offer flag is set here. Both callbacks pass through unchanged, so success
    // and failure reporting belong entirely to removeProductFromCartFromQuickView.
    removeProductFromCartFromQuickView(
        productData,
        pedidoDetalle,
        productKey,
        ungroupedProduct,
        prod,
        pos,
        eliminateFestivalOffer = true,
        onSuccess = onSuccess,
        onError = onFailure,
    )
}
