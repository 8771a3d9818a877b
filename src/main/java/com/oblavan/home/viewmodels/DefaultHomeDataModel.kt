/*
 * Holds a shared default home model and a function that fills in a home card's display data.
 * `customizeCard` changes the given `Event` in place, setting its title, icon, navigation
 * destination and analytics id from its id. The country code only affects the "incentives" title.
 * Ids with no branch leave the event untouched.
 */
package com.oblavan.home.viewmodels

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.home.models.HomeDataModel

/**
 * Mutable top-level state shared by every reader. It starts as a `HomeDataModel` built with its
 * default arguments.
 */
var defaultHomeDataModel: HomeDataModel = HomeDataModel()

// Fills in title, icon, destination and analytics id of a home card by its event id.
fun customizeCard(eventInfo: Event, countryIso: String) {
    // Matching is exact and case-sensitive, so "Pedido" falls through to `else` and nothing is
    // set.
    when (eventInfo.id) {
        "incentives" -> {
            // The comparison is exact: "PE" gets "Bonificaciones", while "pe" or any other code
            // gets "Incentivos". The analytics id below stays the same either way.
            eventInfo.eventTitle = if (countryIso == "PE") "Bonificaciones" else "Incentivos"
            eventInfo.eventIcon = R.drawable.ic_event_gift
            eventInfo.redirectionDestination = Destinations.BonusDestination
            eventInfo.analyticsId = "bonificaciones"
        }
        "pedido" -> {
            // The embedded newline splits the title over two lines wherever it is rendered.
            eventInfo.eventTitle = "Ingresar\nPedidos"
            eventInfo.eventIcon = R.drawable.ic_event_shopping_cart
            eventInfo.redirectionDestination = Destinations.PedidoDestination
            eventInfo.analyticsId = "ingresar_a_pedidos"
        }
        "gana_offers" -> {
            eventInfo.eventTitle = "Ofertas\nGana+"
            eventInfo.eventIcon = R.drawable.ic_event_tag
            eventInfo.redirectionDestination = Destinations.GanaDestination
            eventInfo.analyticsId = "ofertas_ganamas"
        }
        "gana_revista" -> {
            eventInfo.eventTitle = "Revista\nGana"
            eventInfo.eventIcon = R.drawable.ic_ecatalogue
            eventInfo.redirectionDestination = Destinations.RevistasDestination
            eventInfo.analyticsId = "revista_gana"
        }
        else -> Unit
    }
}
