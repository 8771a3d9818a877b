package com.oblavan.home.pdp.intent

import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.base.NavEffect

/**
 * Defines the Product Details screen navEffect.
 */
sealed class ProductDetailsNavEffect : NavEffect {

    /**
     * Represents opening a product details screen.
     */
    data class OpenPDPScreen(
        val product: Product,
        val isSimilarOfferClicked: Boolean = false,
        val isCurrentProductStockOut:Boolean,
        val isSuggestedReplacement: Boolean = false,
    ) : ProductDetailsNavEffect()

    /**
     * Represents opening the PLP screen for the given offer event. When no landing type is passed,
     * plpLandingEnum falls back to GANA_PLP, so callers targeting any other landing must set it
     * explicitly. Unlike OpenPDPScreen, it carries no stock or replacement flags.
     */
    data class OpenPLPScreen(
        val offerEvent: SLPArgumentDataModel,
        val plpLandingEnum: PLPLandingEnum = PLPLandingEnum.GANA_PLP
    ) : ProductDetailsNavEffect()

    /***
     * Represents Gana Mas screen
     */
    data object OpenGanaMasScreen : ProductDetailsNavEffect()

    /***
     * Represents View more details screen
     */
    data class OpenViewMoreDetailsScreen(val component: Components) : ProductDetailsNavEffect()

    /***
     * Represents Pedido screen
     */
    data object OpenPedidoScreen : ProductDetailsNavEffect()

    /***
     * Represents Go previous screen
     */
    data object OpenPreviousScreen : ProductDetailsNavEffect()

    /***
     * Represents Bonus screen
     */
    data object CloseBonusScreen : ProductDetailsNavEffect()

    /***
     * Represents PDP screen
     */
    data object ClosePDPScreen : ProductDetailsNavEffect()

    /***
     * Represents OpenSearchLandingScreen screen
     */
    data object OpenSearchLandingScreen : ProductDetailsNavEffect()

}
