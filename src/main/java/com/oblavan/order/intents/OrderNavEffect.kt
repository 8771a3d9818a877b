/*
 * Navigation requests that the order flow emits as NavEffect values, one subtype per destination.
 * Objects stand for targets that need no data, and data classes carry the arguments the target
 * receives. Because the parent is sealed, an exhaustive when over it stops compiling when a
 * subtype is added without a matching branch.
 */
package com.oblavan.order.intents

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.base.NavEffect

sealed class OrderNavEffect : NavEffect {
    data object OpenCommonScreen : OrderNavEffect()

    data object OpenGanaScreen : OrderNavEffect()

    data object OpenBonusesScreen : OrderNavEffect()

    data object CloseOrderScreen : OrderNavEffect()

    data object NavigateToUpsellingLanding : OrderNavEffect()

    data object OpenPreviousScreen : OrderNavEffect()

    data class OpenMobileBanking(
        val url: String
    ) : OrderNavEffect()

    /**
     * Only product and eventSection must be supplied; the three flags default to false and
     * groupRules and codeEvents to empty strings.
     */
    data class OpenPDPScreen(
        val product: Product,
        val eventSection: String,
        val isSimilarOfferClicked: Boolean = false,
        val isSuggestedReplacement: Boolean = false,
        val isFromCheckout: Boolean = false,
        val groupRules: String = "",
        val codeEvents: String = ""
    ) : OrderNavEffect()

    /**
     * Without an explicit plpLandingEnum the listing opens as GANA_PLP.
     */
    data class OpenPLPScreen(
        val offerEvent: SLPArgumentDataModel,
        val plpLandingEnum: PLPLandingEnum = PLPLandingEnum.GANA_PLP
    ) : OrderNavEffect()

    data object OpenUnBeatableSetsScreen : OrderNavEffect()
    data object OpenUnBeatableSetsProductListing : OrderNavEffect()
    data class OpenPendingOrdersList(val isOrderReserved: Boolean) : OrderNavEffect()

    data class OpenQuickViewScreen(
        val orderListItem: OrderListItem,
        val pedidoId: Int,
        val index: Int
    ) : OrderNavEffect()
}
