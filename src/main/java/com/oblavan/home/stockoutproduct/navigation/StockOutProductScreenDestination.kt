/*
 * Hosts the stock-out product screen inside navigation. On entering composition it asks the view
 * model for the screen data and then listens for navigation effects, popping the back stack when a
 * close effect arrives. What it renders depends on the view state. Loaded data draws the loader
 * component and the screen, initial loading draws only the loader, offline shows a text label, and
 * an uninitialized state asks the view model to emit loading.
 */
package com.oblavan.home.stockoutproduct.navigation

import android.content.Context

import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.stockoutproduct.intents.StockOutProductIntent
import com.oblavan.home.stockoutproduct.intents.StockOutProductNavEffect
import com.oblavan.home.stockoutproduct.intents.StockOutProductViewStates
import com.oblavan.home.stockoutproduct.view.StockOutProductScreen
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Composable
fun StockOutProductScreenDestination(
    context: Context,
    stockOutProductViewModel: StockOutProductViewModel,
    stockOutProductViewState: StockOutProductViewStates,
    navEffect: Flow<StockOutProductNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // Leaves the screen and drops its analytics section when asked to close
    fun handleNavigation(controller: NavController, effect: StockOutProductNavEffect) {
        if (effect is StockOutProductNavEffect.CloseStockOutProductScreen) {
            // Runs before popBackStack, so the section is removed while this screen is still the
            // current destination.
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.StockOutProduct())
            controller.popBackStack()
        }
    }

    // The key never changes, so recompositions don't restart this block. It runs once each time
    // the composable enters composition and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        // Each entry into composition asks the view model for the screen data and the products.
        stockOutProductViewModel.performAction(StockOutProductIntent.FetchStockOutProductScreenData)
        // The collect call suspends for the lifetime of the effect, so close effects are handled
        // until the composable leaves composition.
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }

    when (stockOutProductViewState) {
        is StockOutProductViewStates.LoadedData -> {
            RoundedCircularProgressBarComponent(
                visible = stockOutProductViewState.showLoader
            )
            // The screen sends its intents through performAction, the same entry point the fetch
            // above uses.
            StockOutProductScreen(
                state = stockOutProductViewState,
                userIntent = stockOutProductViewModel::performAction,
                viewModel = stockOutProductViewModel
            )
        }

        is StockOutProductViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(
                visible = stockOutProductViewState.showLoader
            )
        }

        is StockOutProductViewStates.Offline -> {
            Text(text = "Offline")
        }

        is StockOutProductViewStates.UnInitialized -> {
            // This is called in the composition body rather than in an effect, so it runs again on
            // each recomposition while the state stays UnInitialized.
            stockOutProductViewModel.emitLoading()
        }

    }
}
