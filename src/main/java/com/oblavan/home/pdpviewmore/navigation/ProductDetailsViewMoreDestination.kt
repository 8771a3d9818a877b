/*
 * Hosts the view-more product details screen and carries out the navigation effects that its view
 * model emits. Screen actions go to performAction, and effects arriving on navEffect are mapped to
 * NavController calls. Only the back and search-landing effects navigate.
 */
package com.oblavan.home.pdpviewmore.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.utils.toNavString
import com.oblavan.home.pdp.intent.ProductDetailsNavEffect
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import com.oblavan.home.pdpviewmore.view.ProductDetailsViewMoreScreen
import kotlinx.coroutines.flow.Flow

@Composable
fun ProductDetailsViewMoreDestination(
    productDetailsViewModel: ProductDetailsViewModel,
    navEffect: Flow<ProductDetailsNavEffect>,
    navController: NavController,
    showPrices: Boolean,
    components: Components
) {
    fun handleNavigation(controller: NavController, effect: ProductDetailsNavEffect) {
        // Every other effect type is ignored on this screen.
        when (effect) {
            is ProductDetailsNavEffect.OpenPreviousScreen -> {
                controller.popBackStack()
            }

            is ProductDetailsNavEffect.OpenSearchLandingScreen -> {
                // Search landing opens with an empty SLPArgumentDataModel, serialised to JSON and
                // made route-safe with toNavString.
                val argument = Gson().toJson(SLPArgumentDataModel()).toNavString()
                controller.navigate(
                    Destinations.SearchLandingPageDestination.withArguments(argument, PLPLandingEnum.SLP)
                )
            }

            else -> {}
        }
    }

    // Keyed on Unit, the collector starts once and is not restarted on recomposition, so a
    // navEffect or navController passed in later is not picked up.
    LaunchedEffect(Unit) {
        navEffect.collect {
            handleNavigation(navController, it)
        }
    }
    // showPrices reaches the screen as flag.
    ProductDetailsViewMoreScreen(
        viewModel = productDetailsViewModel,
        userIntent = productDetailsViewModel::performAction,
        flag = showPrices,
        components = components
    )
}
