/*
 * Forwards a product-detail removal to removeProductFromPDP with isPedidoRotoProduct set to true.
 * Every argument and both callbacks pass through unchanged, and any optional flags of
 * removeProductFromPDP that are not named here keep their defaults.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

internal suspend fun RemoveFromCartUseCaseImpl.removeFromPdpAltContinuation(
    festivalPrize: FestivalPrize,
    fragmentTypeString: String,
    position: Int,
    buttonType: Int?,
    plpType: String?,
    onSuccess: (Any?) -> Unit,
    onFailure: () -> Unit,
    orderListItem: OrderListItem,
) {
    // Differs from removeFromPdpContinuation only in which flag it sets to true.
    removeProductFromPDP(
        festivalPrize,
        fragmentTypeString,
        position,
        buttonType,
        plpType,
        onSuccess,
        isPedidoRotoProduct = true,
        onFailure = onFailure,
        orderListItem = orderListItem,
    )
}
