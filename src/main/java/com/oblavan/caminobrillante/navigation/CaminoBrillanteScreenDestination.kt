/*
 * Shows the Camino Brillante landing flow for a given view state and turns the view model's
 * navigation effects into NavController calls. A LaunchedEffect keyed on Unit pushes the analytics
 * section and asks the view model to load the screen. It then collects navEffect and sends each
 * effect through handleNavigation. The when over the view state picks what is drawn: a loader,
 * error texts, an offline text or the landing screen. The landing screen sends user actions back
 * to the view model as intents through performAction, and new states reach this function from its
 * caller.
 */
package com.oblavan.caminobrillante.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.CaminoLandingScreen
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.bonus.BonusArgsDataModel
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.toNavString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun CaminoBrillanteScreenDestination(
    caminoBrillanteViewModel: CaminoBrillanteViewModel,
    caminoBrillanteViewState: CaminoBrillanteViewStates,
    navEffect: Flow<CaminoBrillanteNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
) {
    // Maps a navigation effect emitted by the view model to the matching destination
    fun handleNavigation(controller: NavController, effect: CaminoBrillanteNavEffect) {
        when (effect) {
            is CaminoBrillanteNavEffect.OpenPreviousScreen -> {
                // The Catalog section is taken off the analytics section stack before the back
                // stack pops, so section tracking follows the screen being left.
                AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.Catalog())
                controller.popBackStack()
            }

            is CaminoBrillanteNavEffect.OpenPDPScreen -> {
                // A null TipoOferta or DescripcionNivel becomes an empty string, so
                // ProductOfferType always receives non-null text for both.
                val tipoOferta = if (effect.product.TipoOferta != null) effect.product.TipoOferta!! else ""
                val descripcionNivel =
                    if (effect.product.DescripcionNivel != null) effect.product.DescripcionNivel!! else ""
                // The effect's current active level is converted with toInt(), and a null level
                // name falls back through getValueOrEmpty.
                val productOfferType = ProductOfferType(
                    tipoOferta,
                    effect.product.cuv,
                    effect.product.index,
                    descripcionNivel,
                    currentActiveLevelBrillante = effect.currentActiveLevel.toInt(),
                    currentActiveLevelName = effect.currentLevelName.getValueOrEmpty()
                )
                // The offer is serialized to JSON with Gson and passed through toNavString, so the
                // product details route gets the whole offer as one string argument.
                val navArgs = Gson().toJson(productOfferType).toNavString()
                controller.navigate(
                    Destinations.ProductDetailsPageDestination.withArguments(
                        navArgs,
                        false,
                        "pdp :: pdp",
                        "7181902"
                    )
                )
            }

            is CaminoBrillanteNavEffect.OpenViewAllProductsScreen -> {
                // The all-products screen is opened by its plain route with no arguments.
                controller.navigate(Destinations.CaminoBrillanteAllProductsDestination.route)
            }

            is CaminoBrillanteNavEffect.NavigateToClubBrillante -> {
                // The bonus screen's arguments are a BonusArgsDataModel built with true,
                // serialized to JSON in the same way as the product details arguments.
                val bonusArgs = Gson().toJson(BonusArgsDataModel(true)).toNavString()
                val destinations: Destinations = Destinations.BonusDestination
                controller.navigate(destinations.withArguments(bonusArgs.toNavString()))
            }

            else -> {}
        }
    }

    BackHandler(enabled = false) {
        if (drawerState.isOpen) {
            coroutineScope.launch { drawerState.close() }
        } else {
            navController.popBackStack()
        }
    }
    // Keying on Unit runs this block once when the destination enters composition, not on every
    // recomposition caused by a new view state. The coroutine is cancelled when the destination
    // leaves composition.
    LaunchedEffect(Unit) {
        // The screen section is pushed and the landing data requested before the effects are
        // collected.
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.BrillianteScreen())
        caminoBrillanteViewModel.performAction(CaminoBrillanteIntent.LoadCaminoBrillanteScreen)
        // collect suspends until the flow completes, so any step placed after it would wait. That
        // is why the section push and the load request come first.
        navEffect.collect { effect -> handleNavigation(navController, effect) }
    }

    // The branch is chosen by the state's runtime type, and any state type not listed here draws
    // nothing.
    when (caminoBrillanteViewState) {
        is CaminoBrillanteViewStates.Error -> {
            // In the error state the loader visibility still follows showLoader, drawn alongside
            // the error title and subtitle.
            CircularProgressBarComponent(caminoBrillanteViewState.showLoader)
            Text(
                text = caminoBrillanteViewState.apiErrorContentModel.title,
                color = login_in_button_bg_color,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = caminoBrillanteViewState.apiErrorContentModel.subTitle,
                color = login_in_button_bg_color,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold
            )
        }

        is CaminoBrillanteViewStates.LoadedData -> {
            CircularProgressBarComponent(visible = caminoBrillanteViewState.showLoader)

            // performAction is passed as a function reference, so intents raised by the landing
            // screen reach the same view model that produced this state.
            CaminoLandingScreen(
                caminoBrillanteViewState,
                caminoBrillanteViewModel::performAction,
                caminoBrillanteViewModel
            )
        }

        is CaminoBrillanteViewStates.Offline -> {
            CircularProgressBarComponent(visible = caminoBrillanteViewState.showLoader)
            Text(text = "Offline")
        }

        is CaminoBrillanteViewStates.UnInitialized -> {
            caminoBrillanteViewModel.emitLoading()
        }

        is CaminoBrillanteViewStates.InitialLoading -> {
            // The first load uses the rounded loader rather than the circular one shown over the
            // other states.
            RoundedCircularProgressBarComponent(caminoBrillanteViewState.showLoader)
        }

        else -> {}
    }
}
