/*
 * Forwards a bonus item, its id and both callbacks to addProductToCartFromBonuses, with a literal
 * true as the third argument.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.common.model.pedidoproductdata.ProductDataInfo

private suspend fun AddToCartUseCaseImpl.AddProductFromBonusesSuspend(
    bonusItem: ProductDataInfo,
    uniqueId: String,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) = addProductToCartFromBonuses(
    bonusItem, uniqueId, true,
    onSuccess, onError,
)
