/*
 * Calls addProductToCart with every argument by position, in the order they are declared,
 * inserting a literal true between newInCarry and options. This variant also forwards keepInCart,
 * comment and an onFinally callback.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.capabilities.presentation.model.product.Product

private suspend fun AddToCartUseCaseImpl.AddProductToCartWithFlagsSuspend(
    product: Product,
    quantity: Int,
    index: Int,
    uniqueId: String,
    forceRefresh: Boolean,
    newInCarry: Boolean,
    options: List<Options>,
    selectedOptionsFlat: String,
    keepInCart: Boolean,
    comment: String,
    onSuccess: (ProductDetailsResponse) -> Unit,
    onError: () -> Unit,
    onFinally: () -> Unit,
) = addProductToCart(
    product, quantity, index, uniqueId,
    forceRefresh, newInCarry, true,
    options, selectedOptionsFlat,
    keepInCart, comment, onSuccess, onError,
    onFinally,
)
