/*
 * Calls addProductToCart with product, quantity, index, id and forceRefresh by position plus a
 * literal true. Options, the flat selection string, comment and both callbacks are passed by name.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.capabilities.presentation.model.product.Product

private suspend fun AddToCartUseCaseImpl.AddProductToCartWithVariantSuspend(
    product: Product,
    quantity: Int,
    index: Int,
    uniqueId: String,
    forceRefresh: Boolean,
    options: List<Options>,
    selectedOptionsFlat: String,
    comment: String,
    onSuccess: (ProductDetailsResponse) -> Unit,
    onError: () -> Unit,
) = addProductToCart(
    product, quantity, index, uniqueId,
    forceRefresh, true,
    options = options, selectedOptionsFlat = selectedOptionsFlat,
    comment = comment,
    onSuccess = onSuccess, onError = onError,
)
