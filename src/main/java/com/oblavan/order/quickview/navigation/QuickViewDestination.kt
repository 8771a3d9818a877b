/*
 * Shows the quick view for one order item, picking a screen for each view state and turning
 * navigation effects into NavController calls. A LaunchedEffect runs once when the composable
 * enters composition. It asks the view model to load details unless data is already loaded, then
 * collects navEffect until the composable leaves composition, passing each effect to the local
 * handleNavigation. State comes in from the caller as quickViewState, and user actions go back out
 * through quickViewModel.performAction. Some effects serialize their payload to JSON with Gson
 * before it becomes a route argument.
 */
package com.oblavan.order.quickview.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.pdp.response.Detalle
import com.oblavan.capabilities.presentation.model.pdp.response.Sections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.toNavString
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewNavEffect
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.view.QuickViewImageScreen
import com.oblavan.order.quickview.view.QuickViewScreen
import com.oblavan.order.quickview.view.SimpleQuickViewScreen
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * orderListItem and index are used only to build the load intent; they do not affect rendering.
 */
@Composable
fun QuickViewDestination(
    quickViewModel: QuickViewViewModel,
    quickViewState: QuickViewViewStates,
    navEffect: Flow<QuickViewNavEffect>,
    navController: NavController,
    orderListItem: OrderListItem,
    index: Int
) {

    // Each handled effect makes exactly one NavController call, and the else branch silently drops
    // any other effect type.
    fun handleNavigation(controller: NavController, effect: QuickViewNavEffect) {
        when (effect) {
            is QuickViewNavEffect.OpenPreviousScreen -> {
                // The analytics section stack is trimmed before popBackStack: entries for the mini
                // product detail page, then a trailing festival prize entry if it is the last one.
                AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.MiniProductDetailPage())
                AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.MiniProductDetailPage())
                AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.FestivalPrize())
                controller.popBackStack()
            }

            is QuickViewNavEffect.OpenPedidoScreen -> {
                controller.navigate(Destinations.PedidoDestination.route)
            }

            is QuickViewNavEffect.OpenViewMoreDetailsScreen -> {
                // Texts and image URLs are URL-encoded so the JSON survives being passed as a route argument
                val sectionList = ArrayList<Sections>()
                // If secciones is null, sectionList stays empty. A null section is still added,
                // with null code, type and title and an empty detalle list.
                effect.component.secciones?.forEach { section ->
                    val detalleList = ArrayList<Detalle>()
                    // Only title, description and key of each Detalle are URL-encoded; null values
                    // go through getValueOrEmpty first.
                    section?.detalles?.forEach { detalle ->
                        detalleList.add(
                            Detalle(
                                URLEncoder.encode(detalle.title.getValueOrEmpty(), StandardCharsets.UTF_8.toString()),
                                URLEncoder.encode(detalle.description.getValueOrEmpty(), StandardCharsets.UTF_8.toString()),
                                URLEncoder.encode(detalle.key.getValueOrEmpty(), StandardCharsets.UTF_8.toString())
                            )
                        )
                    }
                    // Section code, type and title are copied as they are, without encoding.
                    sectionList.add(Sections(section?.code, section?.type, section?.title, detalleList))
                }
                val component = effect.component
                // The constructor arguments are positional, so their order must match Components.
                // Only nombreComercial and the image URLs are encoded. The options list is always
                // replaced by an empty list, and one argument is passed as an empty literal.
                val components = Components(
                    component.cuv.getValueOrEmpty(),
                    component.grupo,
                    component.marcaID,
                    component.nombreMarca.getValueOrEmpty(),
                    component.indicadorDigitable,
                    component.factorRepeticion,
                    component.squareFactor,
                    URLEncoder.encode(component.nombreComercial.getValueOrEmpty(), StandardCharsets.UTF_8.toString()),
                    component.agotado,
                    component.descripcionPlural.getValueOrEmpty(),
                    component.descripcionSingular.getValueOrEmpty(),
                    emptyList<ComponentsOptions>(),
                    component.codigoProducto.getValueOrEmpty(),
                    component.imagenURLOld?.let {
                        // When imagenURLOld is null, the elvis yields "" instead of an encoded
                        // value; the resized URL below works the same way.
                        URLEncoder.encode(it.getValueOrEmpty(), StandardCharsets.UTF_8.toString())
                    } ?: "",
                    component.imagenURLResized?.let {
                        URLEncoder.encode(it.getValueOrEmpty(), StandardCharsets.UTF_8.toString())
                    } ?: "",
                    component.listaImagenURLOld?.map {
                        // A null image list stays null because of the safe call. Otherwise each
                        // URL in the list is encoded on its own.
                        URLEncoder.encode(it.getValueOrEmpty(), StandardCharsets.UTF_8.toString())
                    },
                    component.listaImagenURLResized?.map {
                        URLEncoder.encode(it.getValueOrEmpty(), StandardCharsets.UTF_8.toString())
                    },
                    component.precioUnitario,
                    "",
                    component.especificaciones,
                    sectionList,
                    component.flagFavorito,
                    component.textoFoto.getValueOrEmpty(),
                    component.textoLegal.getValueOrEmpty(),
                    component.esRegalo
                )
                // The encoded model is turned into JSON, then passed through toNavString so it can
                // be embedded in the route.
                val componentsJson = Gson().toJson(components).toNavString()
                controller.navigate(
                    Destinations.ProductDetailsViewMoreDestination.withArguments(componentsJson, true)
                )
            }

            is QuickViewNavEffect.OpenPLPScreen -> {
                // Unlike the view-more branch, offerEvent is serialized whole, with no per-field
                // URL encoding before toNavString.
                controller.navigate(
                    Destinations.SearchLandingPageDestination.withArguments(
                        Gson().toJson(effect.offerEvent).toNavString(),
                        effect.plpLandingEnum
                    )
                )
            }

            else -> {}
        }
    }

    // Keyed on Unit, the block does not restart on recomposition. It reads quickViewState as it
    // was at launch, and collect suspends until the effect is cancelled, so nothing placed after
    // it would run.
    LaunchedEffect(Unit) {
        // Details are requested only when not already loaded.
        if (quickViewState !is QuickViewViewStates.LoadedData) {
            // Skipping this when data is already LoadedData avoids a second load when the
            // destination re-enters composition with existing state.
            quickViewModel.performAction(QuickViewIntent.LoadQuickViewDetails(orderListItem, index))
        }
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }

    // State types not listed fall to else and render nothing.
    when (quickViewState) {
        is QuickViewViewStates.LoadedData -> {
            QuickViewScreen(
                quickViewState,
                userIntent = { quickViewModel.performAction(it) },
                viewModel = quickViewModel
            )
        }

        is QuickViewViewStates.SimplifiedQuickViewData -> {
            SimpleQuickViewScreen(
                quickViewState,
                userIntent = { quickViewModel.performAction(it) },
                viewModel = quickViewModel
            )
        }

        is QuickViewViewStates.ImageData -> {
            // The image screen gets only the intent callback, not the view model.
            QuickViewImageScreen(
                quickViewState,
                userIntent = { quickViewModel.performAction(it) }
            )
    }

        is QuickViewViewStates.Error -> {
            // The error state shows the loader according to showLoader, with the error title and
            // subtitle in red below it.
            RoundedCircularProgressBarComponent(quickViewState.showLoader)
            Text(
                text = quickViewState.apiErrorContentModel.title,
                color = Color.Red,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = quickViewState.apiErrorContentModel.subTitle,
                color = Color.Red,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        is QuickViewViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(quickViewState.showLoader)
        }

        is QuickViewViewStates.Offline -> {
            RoundedCircularProgressBarComponent(quickViewState.showLoader)
            // Offline shows the loader plus a fixed literal label.
            Text("Offline")
        }

        is QuickViewViewStates.UnInitialized -> {
            // This call is made directly during composition, not inside an effect, so it runs
            // again on every recomposition while the state stays UnInitialized.
            quickViewModel.emitLoading()
        }

        else -> {}
    }
}
