/*
 * Renders the materials list for each view state and turns the view model's navigation effects
 * into calls to the host's callbacks. On entering composition it sends the initial fetch intent,
 * then collects navEffect for as long as it stays composed. A close effect updates the analytics
 * section stack before going back, and an open effect builds a detail route from the post id and
 * brand name. Back presses reach the view model as an intent instead of calling onNavBack
 * directly.
 */
package com.oblavan.materials.presentation.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsNavEffect
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.ui.MaterialsScreen
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialsScreenDestination(
    materialsViewState: MaterialsViewStates,
    materialsViewModel: MaterialsViewModel,
    coroutineScope: CoroutineScope,
    onNavigate: (String) -> Unit,
    onNavBack: () -> Unit,
    onOpenDrawer: () -> Unit,
    drawerState: DrawerState? = null,
) {
    // Runs in the LaunchedEffect coroutine once per emitted effect; effect types other than the
    // two checked here do nothing.
    fun handleNavigation(effect: MaterialsNavEffect) {
        if (effect is MaterialsNavEffect.CloseMaterialsScreen) {
            // Runs before onNavBack, so the analytics section stack is updated before the previous
            // screen is shown.
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.Materials())
            onNavBack()
        } else if (effect is MaterialsNavEffect.NavigateToDetailScreen) {
            // Only open the detail screen when a brand is known
            if (effect.currentBrandName.isNotEmpty()) {
                // Example: id 12 with brand name Esika gives the route
                // material_detail_route/12/Esika.
                onNavigate("material_detail_route/" + effect.id + "/" + effect.currentBrandName)
            }
        }
    }

    // Returns a reference to the view model's performAction, which MaterialsScreen calls with each
    // user intent.
    fun onUserAction() = materialsViewModel::performAction

    // Keyed on Unit, so the first fetch (a no-op once loaded) and collection start once when this
    // destination enters composition; collection is cancelled when it leaves.
    LaunchedEffect(Unit) {
        materialsViewModel.performAction(MaterialsIntent.FetchInitialData)
        materialsViewModel.navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }

    // Only LoadedData draws the full screen; the loader component gets the same state's showLoader
    // flag and is composed before the screen.
    if (materialsViewState is MaterialsViewStates.LoadedData) {
        RoundedCircularProgressBarComponent(materialsViewState.showLoader)
        MaterialsScreen(
            onUserAction(),
            materialsViewState,
            onOpenDrawer,
        )
    } else if (materialsViewState is MaterialsViewStates.InitialLoading) {
        Scaffold(
            topBar = {
                TopAppBar(title = {})
            },
            content = {
                RoundedCircularProgressBarComponent(materialsViewState.showLoader)
            },
        )
    } else if (materialsViewState is MaterialsViewStates.Offline) {
        Text(text = "Offline")
    } else if (materialsViewState is MaterialsViewStates.UnInitialized) {
        materialsViewModel.emitLoading()
    }

    // While the drawer is open, its own handler closes it.
    BackHandler(drawerState?.isOpen != true) {
        materialsViewModel.performAction(MaterialsIntent.NavigateToPreviousScreen)
    }
}
