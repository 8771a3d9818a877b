/*
 * Holds two composables of the same name for two search screens. The first is fed by
 * SearchLandingViewModel. It keeps the toolbar's text in local state, collects the view model's
 * search result, status and category list, and uses the search status to choose between the
 * category screen and the product cards. The second is fed by SearchListViewModel and lists the
 * collected categories under a header. Both turn each user action into an intent passed to
 * userIntent, and both emit a progress component after their content, driven only by
 * state.showLoader.
 */
package com.oblavan.home.search.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBar
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.home.search.intent.SearchListIntent
import com.oblavan.home.search.intent.SearchListViewStates
import com.oblavan.home.search.viewModels.SearchListViewModel
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.model.SearchResultStatus
import com.oblavan.home.search.view.elements.MiniSLPCard
import com.oblavan.home.view.home.SearchCategoryDataScreen
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import secret.NotificationClickHandler
import secret.SearchCategorySelectHandler
import secret.SearchSlpNavigator

/**
 * The mini search list: the landing's toolbar with its search field (the menu opens [drawerState],
 * the search key opens the results of the typed text), then, while nothing is searched, the
 * campaign's categories (a tap opens the results of that category), else the results of the typed
 * text, one [MiniSLPCard] per product, with the labels of [state]. Adding, opening and asking to be
 * notified go to the view model as intents through [userIntent].
 */
@Composable
fun SearchListScreen(
    state: SearchLandingViewStates.LoadedDataMiniSLP,
    userIntent: (SearchLandingIntent) -> Unit,
    viewModel: SearchLandingViewModel,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    navController: NavController
) {
    // The type-ahead results of the typed text (the view model's search result, not the landing's pages).
    val searchResult = viewModel.searchResult.collectAsState().value
    // A null product list becomes empty, so the results list then shows no cards instead of
    // failing.
    val products = searchResult.products.orEmpty()
    val searchTerm = viewModel.searchString.value
    // Remembered without keys, so the field takes the view model's term only once. Later changes
    // of searchString do not reset it, and only onQueryChange writes it.
    val searchText = remember { mutableStateOf(searchTerm) }
    // The same focus manager goes to the toolbar and into each SearchQueryTyping intent.
    val localFocusManager = LocalFocusManager.current
    Column(modifier = Modifier.fillMaxSize()) {
        // searchText.value is read here during composition, so each typed change recomposes the
        // screen and rebuilds the keyboard action with the latest text.
        AppToolBar(
            onMenuClick = {
                userIntent(SearchLandingIntent.HamburgerMenuAnalytics)
                coroutineScope.launch { drawerState.open() }
            },
            onNotificationClick = NotificationClickHandler(userIntent),
            isNotificationUnread = CommonUtils.isNotificationUnread.value,
            onCartClick = { navController.navigate(Destinations.PedidoDestination.route) },
            searchQuery = searchText,
            searchPlaceholder = "Buscar ofertas",
            onQueryChange = {
                searchText.value = it
                userIntent(SearchLandingIntent.SearchQueryTyping(it, localFocusManager))
            },
            focusManager = localFocusManager,
            onSearchClicked = {},
            onKeyboardAction = SearchSlpNavigator(searchResult, userIntent, searchText.value)
        )
        // Only INIT shows the categories. Every other status, including LOADING, NO_RESULT_FOUND
        // and ERROR, shows the results list, which stays blank while products is empty.
        if (viewModel.searchResultStatus.collectAsState().value == SearchResultStatus.INIT) {
            // The category screen gets a handler built from userIntent, the collected category
            // response and state.data.
            SearchCategoryDataScreen(
                SearchCategorySelectHandler(userIntent),
                viewModel.searchCategoryList.collectAsState().value.successResponseModel,
                state.data
            )
        } else LazyColumn(modifier = Modifier.fillMaxSize()) {
            // MiniSLPCard draws its divider only when showDivider is false. With 3 products, the
            // cards at index 0 and 1 get a divider and the last card gets none. Opening a card
            // passes searchTerm, the view model's term, not the typed searchText.
            items(products.size) { index ->
                products[index].let { product ->
                    MiniSLPCard(
                        state = state.data,
                        product = product,
                        onAddToCart = { item, count, options, onSuccess ->
                            userIntent(
                                SearchLandingIntent.AddToCart(
                                    item,
                                    count,
                                    true,
                                    "mini slp",
                                    options.toMutableList(),
                                    onSuccess = onSuccess
                                )
                            )
                        },
                        onCardClick = {
                            userIntent(
                                SearchLandingIntent.NavigateToProductDetailsScreen(
                                    product,
                                    "mini slp :: pdp",
                                    searchTerm,
                                    false
                                )
                            )
                        },
                        showDivider = index == products.size - 1,
                        onNotifyMe = { userIntent(SearchLandingIntent.ShowRemindMeThisOffer(it, 0)) },
                        onQuantityChange = { item, count, _ -> userIntent(quantityChangeIntent(item, count, "mini slp") {}) }
                    )
                }
            }
        }
    }
    // Emitted after the Column, outside it, and driven by state.showLoader alone, not by the
    // search status.
    RoundedCircularProgressBarComponent(visible = state.showLoader)
}

/**
 * The category list of the search: the state's label, then one row per category of the view
 * model's list. Tapping a category asks, through [userIntent], to open the search landing filtered
 * by it.
 */
@Composable
fun SearchListScreen(
    state: SearchListViewStates.LoadedData,
    userIntent: (SearchListIntent) -> Unit,
    viewModel: SearchListViewModel
) {
    // A null Data list becomes empty, leaving only the header item.
    val categories = viewModel.searchCategoryList.collectAsState().value
        .successResponseModel.Data.orEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Text(
                text = state.data.categoriesLabel,
                style = montserratH6,
                modifier = Modifier.padding(horizontal = m_horizontal_spacing, vertical = m_vertical_spacing)
            )
        }
        items(categories.size) { index ->
            val category = categories[index]
            // A null Nombre shows as an empty row and is also sent as an empty filterName.
            val name = category.Nombre.orEmpty()
            Text(
                text = name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The search string is sent empty, so the landing is filtered by the
                        // category alone. A null IdFiltro is sent as "0", and an IdFiltro of 12 is
                        // sent as "12".
                        userIntent(
                            SearchListIntent.NavigateToSearchLandingScreenList(
                                searchString = "",
                                filterId = (category.IdFiltro ?: 0).toString(),
                                filterName = name
                            )
                        )
                    }
                    .padding(horizontal = m_horizontal_spacing, vertical = m_vertical_spacing)
            )
        }
    }
    // Same loader as in the mini list: it follows the LazyColumn and depends only on
    // state.showLoader.
    RoundedCircularProgressBarComponent(visible = state.showLoader)
}
