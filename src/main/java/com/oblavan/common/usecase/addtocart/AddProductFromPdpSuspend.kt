/*
 * Suspending extension that passes a product-detail add-to-cart request straight to
 * addProductToCartFromPdp, reading the current source value and always setting showMessage to
 * true.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import kotlin.jvm.internal.Ref

/**
 * source.element is read once, when the call is made, so later writes to the holder by the caller
 * do not reach addProductToCartFromPdp; both callbacks are passed through unchanged.
 */
@Suppress("LongParameterList")
suspend fun AddToCartUseCase.addProductFromPdpSuspend(
    productData: ProductListResponseData,
    position: Int,
    source: Ref.ObjectRef<String?>,
    fromProductListPage: List<ProductListResponseData>,
    defaultQuantity: Int,
    quantityLimit: Int,
    domain: String?,
    isActiveAsset: Boolean,
    onSuccess: () -> Unit,
    onError: (String?) -> Unit,
) = addProductToCartFromPdp(
    productData = productData,
    position = position,
    source = source.element,
    fromProductListPage = fromProductListPage,
    defaultQuantity = defaultQuantity,
    quantityLimit = quantityLimit,
    showMessage = true,
    domain = domain,
    isActiveAsset = isActiveAsset,
    onSuccess = onSuccess,
    onError = onError,
)
