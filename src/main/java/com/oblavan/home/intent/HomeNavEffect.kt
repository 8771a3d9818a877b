/*
 * Declares the closed set of navigation effects for the home feature as subtypes of NavEffect,
 * each carrying only the arguments its destination needs. Effects without arguments are
 * singletons, while the others are data classes compared by value.
 */
package com.oblavan.home.intent

import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.base.NavEffect

/**
 * Because the class is sealed, a when expression over it must cover every subtype, so adding an
 * effect forces such handlers to change.
 */
sealed class HomeNavEffect : NavEffect {
    data class OpenSettingsPage(val userId: String) : HomeNavEffect()
    /**
     * As a data object, this effect has one instance, value equality and a readable toString.
     */
    data object OpenCart : HomeNavEffect()
    data object OpenTrackingOrderScreen : HomeNavEffect()
    data class NavigateToWhatsapp(val message : String) : HomeNavEffect()
    data object OpenCommonScreen : HomeNavEffect()
    data object OpenCatalogScreen : HomeNavEffect()
    data object OpenLiquidationScreen : HomeNavEffect()
    data object OpenLiquidation : HomeNavEffect()
    data class OpenTermsAndConditionsScreen(
        val userId: String,
        val token: String
    ) : HomeNavEffect()
    data class OpenExternalLink(val url: String) : HomeNavEffect()
    data class DeepLinkNavigation(val deepLinkRoute: String) : HomeNavEffect()
    data class OpenPLPScreen(
        val offerEvent: SLPArgumentDataModel,
        val eventId: String
    ) : HomeNavEffect()

    /**
     * The destination is nullable, so handlers must cope with no destination.
     */
    data class OpenCustomEventScreen(val destination: Destinations?) : HomeNavEffect()

    /**
     * The flag for a similar offer defaults to false unless a caller passes it.
     */
    data class NavigateToPDP(
        val cuv: String,
        val codigoTipoEstrategia: String,
        val originPedidoWeb: String,
        val index: Int,
        val isSimilarOfferClicked: Boolean = false
    ) : HomeNavEffect()

    data class ShowSnackBar(val snackBarMessage: String) : HomeNavEffect()

    data class OpenYiro(
        val countryISO: String,
        val consultoraCode: String
    ) : HomeNavEffect()

    data class OpenExternalPayOnline(
        val externalURL: String
    ) : HomeNavEffect()
    data object OpenPaymentScreen : HomeNavEffect()
    data object OpenRevistaScreen : HomeNavEffect()
    data object OpenDiscountScaleScreen : HomeNavEffect()
    data object OpenUnBeatableLPPage : HomeNavEffect()
    data object OpenPedidoScreen : HomeNavEffect()
    data object OpenGanaMasScreen : HomeNavEffect()
    data object OpenBonusesScreen : HomeNavEffect()
}
