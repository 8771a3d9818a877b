/*
 * Passes product, quantity, index, id and forceRefresh to addProductToCart by position, followed
 * by a literal true; options, the flat selection string and both callbacks follow as named
 * arguments.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.capabilities.presentation.model.product.Product

private suspend fun AddToCartUseCaseImpl.AddProductToCartSuspend(
    product: Product,
    quantity: Int,
    index: Int,
    uniqueId: String,
    forceRefresh: Boolean,
    options: List<Options>,
    selectedOptionsFlat: String,
    onSuccess: (ProductDetailsResponse) -> Unit,
    onError: () -> Unit,
) = addProductToCart(
    product, quantity, index, uniqueId,
    forceRefresh, true,
    options = options, selectedOptionsFlat = selectedOptionsFlat,
    onSuccess = onSuccess, onError = onError,
)
