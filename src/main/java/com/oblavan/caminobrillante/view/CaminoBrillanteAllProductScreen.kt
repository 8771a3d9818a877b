/*
 * Renders the all-products screen as a single LazyColumn whose content comes from
 * ProductListContent. That content is fed by the loaded state, flows collected from the view
 * model, and several remembered flags. The filters collected from the view model are mirrored into
 * searchProductQuery. A launched effect turns scrolling into TriggerScreenViewEvent intents. The
 * remembered MutableStates are handed down as they are, so ProductListContent reads and writes
 * them, and their values survive recomposition of this screen.
 */
package com.oblavan.caminobrillante.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.search.SearchFilter

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

import secret.ProductListContent

/**
 * Camino Brillante product list screen
 *
 * @param state UI states
 * @param userIntent User interaction
 */
@Composable
fun CaminoBrillanteAllProductScreen(
    state: CaminoBrillanteViewStates.LoadedData,
    userIntent: (CaminoBrillanteIntent) -> Unit,
    viewModel: CaminoBrillanteViewModel,
    filterBy: List<SearchFilter>
) {
    // Remembered across recompositions. Its firstVisibleItemIndex decides showScrollToTop, which
    // becomes isHeaderSticky: index 0 gives false, and once the first item scrolls away (index 1)
    // it gives true.
    val allProductsListState: LazyListState = rememberLazyListState()
    val isProductSearchQueryApplied =
        remember { mutableStateOf(false) }

    // Collected as state, so a new orderByList emission recomposes the screen and reaches
    // ProductListContent as otherFilterOptions.
    val orderByList = viewModel.orderByList.collectAsState().value

    // These three flags start false and are only passed down. Any change to them comes from
    // ProductListContent.
    val isFilterApplied = remember { mutableStateOf(false) }
    val isProductAddedToCartClicked = remember { mutableStateOf(false) }
    val showAllProductsListToTop =
        remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    // Starts as a single null entry, the same value the effect below uses when there are no
    // filters.
    val searchProductQuery = remember { mutableStateOf(listOf<SearchFilter?>(null)) }

    val allApplySearchFilters =
        viewModel.listOfFilters.collectAsState().value

    // Re-runs only when the number of collected filters changes. It resets the query to the
    // collected filter groups, or to a single null entry when there are none.
    LaunchedEffect(key1 = allApplySearchFilters?.size) {
        searchProductQuery.value =
            if (allApplySearchFilters.isNotEmpty()) allApplySearchFilters else listOf(null)
    }

    // Keyed on state, so each new LoadedData cancels the collection and starts it again with the
    // userIntent of that composition. A change to userIntent alone does not restart it.
    LaunchedEffect(key1 = state) {
        // combine emits only after both tabSelected and the scroll snapshot have emitted. After
        // that it emits whenever either one changes.
        viewModel.tabSelected.combine(
            snapshotFlow { allProductsListState.isScrollInProgress }
        ) { listOfTabOrder, productScrollEvent ->
            if (productScrollEvent) {
                // Fires for each combined emission while a scroll is in progress. That covers the
                // moment scrolling starts and any tab change during a scroll, but not the end of a
                // scroll.
                userIntent(CaminoBrillanteIntent.TriggerScreenViewEvent)
            }
        }.collect()
    }

    // True once the list is scrolled past its first item
    val showScrollToTop = allProductsListState.firstVisibleItemIndex > 0

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // weight(1f) gives the list the Column's remaining height. The list state is
                // shared with showScrollToTop and the scroll effect above.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().weight(1f),
                    state = allProductsListState,
                    content = ProductListContent(
                        isHeaderSticky = showScrollToTop,
                        loadedData = state,
                        onAction = userIntent,
                        firstFilterState = isFilterApplied,
                        sharedFilterState = searchProductQuery,
                        viewModel = viewModel,
                        filterOptions = filterBy,
                        focusManager = focusManager,
                        secondFilterState = isProductSearchQueryApplied,
                        otherFilterOptions = orderByList,
                        messageState = isProductAddedToCartClicked,
                        offerState = showAllProductsListToTop
                    )
                )
            }
        }

    }
}
