/*
 * Renders the unbeatable sets destination by switching on the HomeViewStates it is handed, while
 * the data is fetched through the HomeViewModel. On entering composition it asks the view model
 * for banner and unbeatable sets data, then collects navEffect for as long as the effect lives.
 * The back handler and the loaded screen share backEnabled and checkBackClickedFrom, which any
 * other holder of the same MutableState can also read. In the UnInitialized state it calls
 * emitLoading on the view model.
 */
package com.oblavan.home.search.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.home.intent.HomeNavEffect
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.view.home.shimmer.HomeScreenShimmer
import com.oblavan.home.view.navigation.UnBeatableSetsProductScreen
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun UnBeatableSetsProductsDestination(
    homeViewModel: HomeViewModel,
    homeViewState: HomeViewStates,
    navEffect: Flow<HomeNavEffect>,
    navController: NavController,
    backEnabled: MutableState<Boolean>,
    checkBackClickedFrom: MutableState<String>
) {

    val context = LocalContext.current

    // No navigation effect is acted on from this screen.
    fun handleNavigation(effect: HomeNavEffect) {
        when (effect) {
            is HomeNavEffect.OpenSettingsPage -> {}
            else -> {}
        }
    }

    BackHandler {
        // Recorded before popping, so the shared state already holds TopBarBack when the back
        // stack changes.
        checkBackClickedFrom.value = TopBarBack
        navController.popBackStack()
    }

    // Keyed on Unit, so this runs once per entry into composition and later state changes don't
    // refetch. collect suspends until the flow completes, so both fetch calls must stay ahead of
    // it: code placed after collect would not run while the screen is shown.
    LaunchedEffect(key1 = Unit) {
        homeViewModel.getBannerData()
        homeViewModel.getUnBeatableSetsData()
        navEffect.collect {
            handleNavigation(it)
        }
    }

    // The UnInitialized branch calls emitLoading directly from composition, so it runs again on
    // every recomposition while that state stays current.
    when (homeViewState) {
        is HomeViewStates.LoadedData -> {
            // The loader is emitted before the screen and is visible only while the state's
            // showLoader is true.
            CircularProgressBarComponent(visible = homeViewState.showLoader)

            UnBeatableSetsProductScreen(
                state = homeViewState,
                homeViewModel = homeViewModel,
                userIntent = { homeViewModel.performAction(it) },
                backEnabled = backEnabled,
                checkBackClickedFrom = checkBackClickedFrom
            )
        }

        is HomeViewStates.Error -> {
            CircularProgressBarComponent(visible = homeViewState.showLoader)
            Text(
                text = homeViewState.apiErrorContentModel.title,
                style = MaterialTheme.typography.headlineMedium,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = homeViewState.apiErrorContentModel.subTitle,
                style = MaterialTheme.typography.bodyLarge,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold
            )

        }

        is HomeViewStates.InitialLoading -> {

            // The shimmer is built from the homeMetaData carried by the loading state, so no
            // loader is shown here.
            HomeScreenShimmer(homeViewState.data.homeMetaData)

        }

        is HomeViewStates.Offline -> {

            CircularProgressBarComponent(visible = homeViewState.showLoader)
            Text(
                text = "Offline"
            )

        }

        is HomeViewStates.UnInitialized ->
            homeViewModel.emitLoading()

    }
}

/**
 * Written to checkBackClickedFrom when the unbeatable sets screen is left with the back button.
 */
const val TopBarBack = "TopBarBack"
