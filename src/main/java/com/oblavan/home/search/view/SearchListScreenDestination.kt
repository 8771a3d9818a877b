/*
 * Draws the search list screen for the current view state and turns navigation effects into moves
 * to the search landing page. Effects are collected once for as long as the composable stays in
 * composition. Only OpenSearchLandingPageList leads anywhere: its fields are wrapped, together
 * with fixed values, into an argument model that goes into the route as a JSON string. The view
 * state selects one of four outcomes: a one-time load request, a loader, the loaded list, or a
 * loader shown with message texts.
 */
package com.oblavan.home.search.view

import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.utils.toNavString
import com.oblavan.home.search.intent.SearchListIntent
import com.oblavan.home.search.intent.SearchListNavEffect
import com.oblavan.home.search.intent.SearchListViewStates
import com.oblavan.home.search.viewModels.SearchListViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Composable
internal fun SearchListScreenDestination(
    searchListViewModel: SearchListViewModel,
    searchListViewState: SearchListViewStates,
    navEffect: Flow<SearchListNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
) {
    fun handleNavigation(effect: SearchListNavEffect) {
        if (effect is SearchListNavEffect.OpenSearchLandingPageList) {
            // The search string, filter id and filter name come from the effect. The other two
            // fields are fixed literals for every navigation.
            val model = SLPArgumentDataModel(
                effect.searchString,
                effect.filterId,
                effect.filterName,
                "Categorías",
                "RECOMENDACION"
            )
            // The model is serialized with Gson and passed through toNavString before it goes into
            // the route, with SLP as the landing type.
            navController.navigate(
                Destinations.SearchLandingPageDestination.withArguments(
                    Gson().toJson(model).toNavString(),
                    PLPLandingEnum.SLP
                )
            )
        }
    }

    // Keyed on Unit, so collection starts once on entering composition and runs until the
    // composable leaves it. A different navEffect flow passed on a later recomposition is not
    // picked up.
    LaunchedEffect(Unit) {
        navEffect.collect { handleNavigation(it) }
    }

    when (searchListViewState) {
        is SearchListViewStates.UnInitialized -> {
            // Nothing is drawn in this state. The view model is asked once to load the screen,
            // which moves it to loading and then to the loaded content.
            LaunchedEffect(Unit) { searchListViewModel.performAction(SearchListIntent.LoadSearchScreenList) }
        }
        is SearchListViewStates.InitialLoading -> {
            CircularProgressBarComponent(visible = searchListViewState.showLoader)
        }
        is SearchListViewStates.LoadedData -> {
            // The view model's sendIntent is passed as the screen's intent callback, and the view
            // model itself is passed alongside it.
            SearchListScreen(searchListViewState, searchListViewModel::sendIntent, searchListViewModel)
        }

        is SearchListViewStates.Error -> {
            // Error and offline states keep the loader, with its visibility taken from the state,
            // next to their message texts.
            CircularProgressBarComponent(visible = searchListViewState.showLoader)

            Text(
                text = searchListViewState.apiErrorContentModel.title,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )

            Text(
                text = searchListViewState.apiErrorContentModel.subTitle,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        is SearchListViewStates.Offline -> {
            CircularProgressBarComponent(visible = searchListViewState.showLoader)
            Text(text = "Offline")
        }

        else -> {
        }
    }
}
