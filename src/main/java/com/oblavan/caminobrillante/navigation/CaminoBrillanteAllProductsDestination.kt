/*
 * Shows the Camino Brillante all-products route: it picks the UI from the view state and routes
 * the view model's navigation effects. On entry it asks the view model to load all products, then
 * collects the nav-effect flow and passes each effect to handleNavigation. The loaded state
 * renders the product screen, which sends user intents back through performAction. Error and
 * offline states show text beside a loader, and the initial and uninitialised states call
 * emitLoading. handleNavigation either pops back or builds a product offer, turns it into JSON and
 * opens the product details page.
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
import com.oblavan.caminobrillante.view.CaminoBrillanteAllProductScreen
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.core.utils.toNavString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun CaminoBrillanteAllProductsDestination(
    caminoBrillanteViewModel: CaminoBrillanteViewModel,
    caminoBrillanteViewState: CaminoBrillanteViewStates,
    navEffect: Flow<CaminoBrillanteNavEffect?>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
) {
    BackHandler(enabled = false,
        onBack = {
            if (drawerState.isOpen) {
                coroutineScope.launch { drawerState.close() }
            } else {
                navController.popBackStack()
            }
        })

    // Keyed on Unit, this effect starts once each time the composable enters composition. Because
    // collect does not return by itself, it keeps handling effects until the composable leaves and
    // the coroutine is cancelled.
    LaunchedEffect(key1 = Unit) {
        // The products are requested before the effects are collected.
        caminoBrillanteViewModel.performAction(CaminoBrillanteIntent.LoadAllProductsData)
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }
    // Only the listed states draw anything, and any other state renders nothing.
    when (caminoBrillanteViewState) {
        is CaminoBrillanteViewStates.LoadedData -> {

            // Nothing is ever added to this list, so the screen always receives an empty filter
            // list.
            val searchBarDropDownItems: List<SearchFilter> = mutableListOf()

            CircularProgressBarComponent(caminoBrillanteViewState.showLoader)
            CaminoBrillanteAllProductScreen(
                state = caminoBrillanteViewState,
                userIntent = { caminoBrillanteViewModel.performAction(it) },
                viewModel = caminoBrillanteViewModel,
                filterBy = searchBarDropDownItems
            )
        }

        is CaminoBrillanteViewStates.Error -> {
            // The loader flag still comes from the state, so an error can show a spinner next to
            // its message.
            CircularProgressBarComponent(visible = caminoBrillanteViewState.showLoader)
            Text(
                text = caminoBrillanteViewState.apiErrorContentModel.title,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = caminoBrillanteViewState.apiErrorContentModel.subTitle,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        is CaminoBrillanteViewStates.InitialLoading -> {
            // Run from an effect, so it fires once when this state enters composition rather than
            // on every recomposition.
            LaunchedEffect(key1 = Unit) { caminoBrillanteViewModel.emitLoading() }
            RoundedCircularProgressBarComponent(caminoBrillanteViewState.showLoader)
        }
        is CaminoBrillanteViewStates.Offline -> {
            CircularProgressBarComponent(caminoBrillanteViewState.showLoader)
            // This is a fixed label and is not read from the state.
            Text(text = "Offline")
        }

        is CaminoBrillanteViewStates.UnInitialized -> {
            // Unlike InitialLoading, nothing is drawn here, and the effect only calls emitLoading
            // once on entry.
            LaunchedEffect(key1 = Unit) { caminoBrillanteViewModel.emitLoading() }
        }

        else -> {}
    }
}

/**
 * A null effect, or any effect type not listed, falls through to the empty branch and is ignored.
 */
private fun handleNavigation(navController: NavController, navEffect: CaminoBrillanteNavEffect?) {
    when (navEffect) {
        is CaminoBrillanteNavEffect.OpenPreviousScreen -> {
            // The Home section is removed from the top of the analytics stack before the back
            // stack is popped.
            AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.Home())
            navController.popBackStack()
        }

        is CaminoBrillanteNavEffect.OpenPDPScreen -> {
            // A missing offer type becomes an empty string, so a product whose TipoOferta is null
            // is sent with "" instead of failing on the non-null assertion.
            val tipoOferta = if (navEffect.product.TipoOferta != null) navEffect.product.TipoOferta!! else ""
            val cuv = navEffect.product.cuv
            val index = navEffect.product.index
            val currentActiveLevel = navEffect.currentActiveLevel.toInt()
            val descripcionNivel =
                if (navEffect.product.DescripcionNivel != null) navEffect.product.DescripcionNivel!! else ""
            // The arguments are positional, so their order must match the ProductOfferType
            // constructor.
            val productOfferType = ProductOfferType(
                tipoOferta,
                cuv,
                index,
                descripcionNivel,
                navEffect.isProductAdded,
                currentActiveLevel,
                navEffect.isProductAlreadyAdded
            )
            // A new Gson instance turns the offer into JSON, which goes through toNavString before
            // being put into the route.
            val productJson = Gson().toJson(productOfferType).toNavString()
            // The remaining route arguments are fixed literals passed unchanged to withArguments.
            navController.navigate(
                Destinations.ProductDetailsPageDestination.withArguments(
                    productJson, false, "pdp :: pdp", "7181901"
                )
            )
        }

        else -> {}
    }
}
