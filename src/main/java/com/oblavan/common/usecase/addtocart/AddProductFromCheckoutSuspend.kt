/*
 * Hands a checkout order line to addProductToCartFromCheckOut, along with its two quantities,
 * position, id and keepInCart flag, adding a literal true after uniqueId; both callbacks pass
 * through by name.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

private suspend fun AddToCartUseCaseImpl.AddProductFromCheckoutSuspend(
    orderItem: OrderListItem,
    orderQty: Int,
    newQty: Int,
    position: Int,
    uniqueId: String,
    keepInCart: Boolean,
    onSuccess: (ATCSuccessModel?) -> Unit,
    onError: () -> Unit,
) = addProductToCartFromCheckOut(
    orderItem, orderQty, newQty,
    position, uniqueId, true,
    keepInCart,
    onSuccess = onSuccess, onError = onError,
)
