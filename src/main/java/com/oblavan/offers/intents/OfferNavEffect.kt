/*
 * Lists the navigation effects the offers screen can emit; because the class is sealed, a when
 * over it can cover every case without an else branch.
 */
package com.oblavan.offers.intents

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.base.NavEffect

sealed class OfferNavEffect : NavEffect {
    data object OpenPreviousScreen:OfferNavEffect()
    data object CloseOfferScreen:OfferNavEffect()

     data object OpenNotificationScreen:OfferNavEffect()

     /**
      * isSimilarOfferClicked is false unless the sender sets it.
      */
     data class OpenPDPScreen(
          val product: Product, val isSimilarOfferClicked: Boolean= false
     ):OfferNavEffect()

    data object OpenPedidoScreen:OfferNavEffect()

    /**
     * Opens the search landing screen from the header's search button; [countryIso] is empty when
     * no country is set.
     */
    data class NavigateToSearchLandingScreen(val countryIso: String):OfferNavEffect()

    /**
     * The landing defaults to GANA_PLP. isSelectContentEventAlreadyTriggered is nullable, so null
     * is a third state apart from true and false.
     */
    data class OpenPLPScreen(
        val offerEvent: SLPArgumentDataModel,
        val plpLandingEnum: PLPLandingEnum = PLPLandingEnum.GANA_PLP,
        val isSelectContentEventAlreadyTriggered: Boolean?= null
    ):OfferNavEffect()

}
