/*
 * Defines the closed set of navigation requests that the search landing screen can emit, with each
 * subtype carrying only the arguments its destination needs. Because the hierarchy is sealed, a
 * `when` over it can cover every case without an else branch.
 */
package com.oblavan.home.search.intent

import com.oblavan.capabilities.presentation.model.festival.FestivalData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.base.NavEffect

sealed class SearchLandingNavEffect: NavEffect {
    data object OpenNotificationScreen: SearchLandingNavEffect()

    data class OpenPDPScreen(
        val product: Product,
        val eventSection: String,
        val searchTerm: String,
        val isSimilarOfferClicked: Boolean = false,
        val isSuggestedReplacement: Boolean = false,
        val isCheckout : Boolean = false
    ) : SearchLandingNavEffect()

    /**
     * Callers that pass only the offer event get the GANA_PLP landing by default.
     */
    data class OpenPLPScreen(
        val offerEvent: SLPArgumentDataModel,
        val plpLandingEnum: PLPLandingEnum = PLPLandingEnum.GANA_PLP,
    ): SearchLandingNavEffect()

    data object OpenPreviousScreen : SearchLandingNavEffect()

    /**
     * Unlike OpenPDPScreen, none of these fields has a default, so every caller must supply each
     * one.
     */
    data class OpenRewardPDP(
        val product: FestivalData,
        val eventSection: String,
        val searchTerm: String,
        val hasSelectedAward: Boolean,
        val indexClicked: Int,
    ) : SearchLandingNavEffect()
}
