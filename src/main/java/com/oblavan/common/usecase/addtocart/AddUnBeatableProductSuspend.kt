/*
 * Suspending extension that hands a special-offer product to addUnBeatableProductToCart unchanged,
 * filling its seventh positional argument with true.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct

/**
 * Arguments are passed by position, so their order must match addUnBeatableProductToCart's
 * parameters; swapping same-typed values such as position and orderQuantity would still compile.
 */
@Suppress("LongParameterList", "LongMethod")
suspend fun AddToCartUseCase.addUnBeatableProductSuspend(
    product: SpecialOfferedProduct,
    position: Int,
    orderQuantity: Int,
    domain: String?,
    isActiveAsset: Boolean,
    quantityLimit: Int,
    listMatrixMetaData: List<MatrixMetaDataResponse>,
    couponCode: String?,
    onError: (String) -> Unit,
    onSuccess: () -> Unit,
) =
    addUnBeatableProductToCart(
        product,
        position,
        orderQuantity,
        domain,
        isActiveAsset,
        quantityLimit,
        true,
        listMatrixMetaData,
        couponCode,
        onError,
        onSuccess,
    )
