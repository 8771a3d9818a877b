/*
 * Draws the search and product-listing landing page and sends every user action back to the view
 * model as a SearchLandingIntent. State comes from the view model's flows and its paging source.
 * The paging refresh state chooses between a loading header, an empty or similar-offer view, an
 * error view and the product grid, and the append state adds a loader below the grid. Bottom
 * sheets for ordering, filters and terms, plus the remind-me dialogs, are driven by remembered or
 * view-model Boolean flags that the small extension readers further down unwrap. The picked
 * filters are kept in filterValueCount, so the order, filter and clear actions all run the search
 * again with the same set, and LiquidationHeader is a separate header with a terms link and an
 * offer count.
 */
package com.oblavan.home.search.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.FilterChip
import com.oblavan.capabilities.presentation.navigation.Destinations
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBar
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.TermsAndConditionsBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.loader.AppCircularLoader
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelector
import com.oblavan.capabilities.presentation.reusableComponents.search.FilterBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByAndFilterSelection
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByBottomSheet
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.underlineTextStyle
import com.oblavan.capabilities.presentation.theme.vigintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.Constants
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.updateCount
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.view.header.SimilarOfferHeader
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import secret.NotificationClickHandler
import secret.SearchLandingGridItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Needs state already in LoadedData, because labels and messages are read from state.data
 * throughout. filterBy is the caller's list of picked filters and is passed unchanged into
 * keyboard searches and chip removals.
 */
@Composable
fun SearchLandingScreen(
    state: SearchLandingViewStates.LoadedData,
    userIntent: (SearchLandingIntent) -> Unit,
    viewModel: SearchLandingViewModel,
    filterBy: MutableList<SearchFilter>,
    searchString: String,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    navController: NavController,
    plpLandingEnum: PLPLandingEnum,
    isFromHomeScreen: Boolean = true
) {
    // The paging items drive most of the body: their refresh state picks the main view, their
    // append state shows the bottom loader, and their snapshot list is what the remind-me toggle
    // edits.
    val products = viewModel.searchPaginatedResult.collectAsLazyPagingItems()
    // Mutable state owned by the view model; the effect keyed on its value below flips the
    // remind-me flag of matching loaded products.
    val itemToUpdate: MutableState<String> = viewModel.itemToUpdate
    val festivalData = viewModel.festivalData.collectAsState().value
    val searchQuery = viewModel.searchString.collectAsState().value
    val totalProduct = viewModel.totalProducts.collectAsState().value
    val listOfFilters = viewModel.listOfFilters.collectAsState().value
    // A plain local that is reset to false on every composition; only the empty similar-offers
    // branch sets it, and only for that pass.
    var noResultsView = false

    // The sheet flags are remembered here, so they survive recomposition but start hidden again
    // whenever this screen leaves and re-enters composition.
    val isOrderBySheetVisible = remember { mutableStateOf(false) }
    val showTermsAndConditionsSheet = remember { mutableStateOf(false) }
    val isTermsAndConditionsVisible = remember { mutableStateOf(true) }
    if (plpLandingEnum == PLPLandingEnum.LIQ_PLP || plpLandingEnum == PLPLandingEnum.FEST_PLP) {
        isTermsAndConditionsVisible.hideTermsAndConditions()
    }
    val isFilterSheetVisible = remember { mutableStateOf(false) }
    val orderByList = viewModel.orderByList.collectAsState().value
    val sLPBanner = viewModel.sLPBanner.collectAsState().value
    // May be null; the grid header then receives 0.
    val remainTime = viewModel.remainingTime.collectAsState().value
    // Starts as a one-element list holding null, so filterNotNull yields an empty filter list
    // until the effect below copies in the view model's filters or the filter sheet applies a
    // selection.
    val filterValueCount = remember { mutableStateOf(listOf<SearchFilter?>(null)) }
    val localFocusManager = LocalFocusManager.current
    val gridState = rememberLazyGridState()
    // Kept as a State rather than its value, so the long-lived collector below reads the current
    // index on each emission instead of the one captured at launch.
    val lastItemSent = viewModel.lastVisibleItemSent.collectAsState()
    // derivedStateOf turns the grid's first visible index into its own state, so the flow below
    // wakes only when that index changes, not on every scrolled pixel.
    val firstSlideToDisplay = remember {
        derivedStateOf { gridState.firstVisibleItemIndex }
    }

    // Reports the grid items that scroll into view
    LaunchedEffect(key1 = null) {
        // Launched with a constant key, so one collector lives as long as the screen does.
        // Example: with 5 already reported, scrolling to 3 sends nothing and scrolling to 7 sends
        // both intents with 7. With nothing reported yet, null counts as -1, so index 0 is sent.
        snapshotFlow { firstSlideToDisplay.value }.collect { firstVisibleIndex ->
            // Only an index past the last one reported is sent, so scrolling back sends nothing.
            if (firstVisibleIndex > (lastItemSent.value ?: -1)) {
                userIntent(SearchLandingIntent.SendViewItemListEvent(firstVisibleIndex))
                userIntent(SearchLandingIntent.ChangeLastItemVisible(firstVisibleIndex))
            }
        }
    }
    // Checked during composition. While the view model flag is true, the intent is sent and each
    // selected filter is paired by position with the available one for updateCount. zip stops at
    // the shorter list, so extra entries on either side are left alone, and a null listOfFilters
    // pairs with nothing.
    if (viewModel.updateFilterCount.collectAsState().value) {
        userIntent(SearchLandingIntent.UpdateFilterCountValue)
        filterValueCount.value.zip(listOfFilters ?: emptyList()) { selected, available ->
            updateCount(selected?.options, available?.options)
        }
    }

    // Keyed on the number of filters, not their contents, so it runs again when the view model's
    // list first arrives, grows or shrinks, but not when a list of the same size replaces it. It
    // replaces filterValueCount with that list and then pairs each entry by position with the
    // caller's filterBy for updateCount.
    LaunchedEffect(listOfFilters?.size) {
        filterValueCount.value = listOfFilters ?: emptyList()
        filterValueCount.value.zip(filterBy) { filter, selected ->
            updateCount(filter?.options, selected.options)
        }
    }
    // Runs on first composition and whenever the string changes. Each loaded product whose cuv
    // occurs in the string has flagAvisame inverted, so a product matched by two successive values
    // flips back; null placeholders are skipped by the let.
    LaunchedEffect(itemToUpdate.value) {
        products.itemSnapshotList.filter {
            itemToUpdate.value.contains(it?.cuv ?: "")
        }.forEach {
            it?.let { product -> product.flagAvisame = !product.flagAvisame }
        }
    }
    // Back first closes an open drawer. Only when the drawer is already closed does it leave the
    // screen through the intent, so one press never does both.
    BackHandler (enabled = true) {
        if (drawerState.isOpen) {
            coroutineScope.launch { drawerState.close() }
        } else {
            userIntent(SearchLandingIntent.NavigateToPreviousScreen)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The sheets sit at the top of the column and appear only while their flag is true.
            // Each callback clears its own flag, which removes the sheet on the next composition.
            if (showTermsAndConditionsSheet.isTermsSheetVisible()) {
                TermsAndConditionsBottomSheet(
                    onDismiss = { showTermsAndConditionsSheet.value = false },
                    conditionsList = Constants.TERMS_AND_CONDITIONS_LIST,
                    onAccept = { showTermsAndConditionsSheet.value = false }
                )
            }
            if (isOrderBySheetVisible.isOrderBySheetVisible()) {
                // Dismiss only hides the sheet and leaves the chosen order untouched.
                OrderByBottomSheet(
                    onDismiss = {
                        isOrderBySheetVisible.value = false
                    },
                    onAccept = {
                        // The chosen order is kept and the search runs again with the filters
                        // currently picked.
                        isOrderBySheetVisible.value = false
                        viewModel.selectedOption.value = it
                        userIntent(
                            SearchLandingIntent.SearchQueryFilterBy(
                                it,
                                filterValueCount.value.filterNotNull().toMutableList(),
                                localFocusManager,
                                false
                            )
                        )
                    },
                    ordersByList = orderByList,
                    data = viewModel.selectedOption.value
                )
            }
            if (isFilterSheetVisible.isFilterSheetVisible()) {
                // The callbacks are positional: dismiss, then clear, then apply with the chosen
                // filters. The current non-null picks seed the sheet.
                FilterBottomSheet(
                    {
                        isFilterSheetVisible.value = false
                    },
                    {
                        // Clearing runs the search again with no filters.
                        isFilterSheetVisible.value = false
                        userIntent(
                            SearchLandingIntent.SearchQueryFilterBy(
                                viewModel.selectedOption.value,
                                mutableListOf(),
                                localFocusManager,
                                true
                            )
                        )
                    },
                    { filters ->
                        isFilterSheetVisible.value = false
                        // Stored before searching, so later order changes and the next opening of
                        // this sheet use the same filter set.
                        filterValueCount.value = filters
                        userIntent(
                            SearchLandingIntent.SearchQueryFilterBy(
                                viewModel.selectedOption.value,
                                filters.toMutableList(),
                                localFocusManager,
                                true
                            )
                        )
                    },
                    filterValueCount.value.filterNotNull(),
                    filterYourOffers = state.data.filterYourOffers,
                    cleanButtonLabel = state.data.cleanButtonLabel,
                    applyButtonLabel = state.data.applyButtonLabel
                )
            }

            // Seeded once from the view model's query; later changes to searchQuery do not reach
            // this field, and only typing changes it.
            val searchText = remember {
                mutableStateOf(searchQuery)
            }
            val isSearchEnabled = remember {
                mutableStateOf(true)
            }
            // Each keystroke updates the field and sends SearchQueryTyping. The keyboard action
            // sends a full search with the current text, the saved order and the caller's filterBy
            // rather than filterValueCount.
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
                searchActive = isSearchEnabled,
                focusManager = localFocusManager,
                onSearchClicked = {},
                onKeyboardAction = {
                    userIntent(
                        SearchLandingIntent.SearchQuery(
                            searchText.value,
                            viewModel.selectedOption.value,
                            filterBy,
                            true
                        )
                    )
                }
            )
            // The paging refresh state picks one of three bodies. Loading shows the SLP header
            // with a loader, a finished load shows the grid or an empty view, and an error shows
            // the same no-results view as an empty search.
            when (products.loadState.refresh) {
                is LoadState.Loading -> {
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(horizontal = m_horizontal_spacing)
                    ) {
                        // Only the SLP landing shows the results label, counter and order/filter
                        // controls while loading; other landings show just the loader.
                        if (plpLandingEnum == PLPLandingEnum.SLP) {
                            Text(
                                text = state.data.resultsLabel,
                                style = montserratH6,
                                modifier = Modifier
                                    .padding(vertical = m_surrounding_spacing)
                                    .semantics(mergeDescendants = false) {
                                        Constants.SEARCH_RESULT_LABEL
                                    }
                            )
                            Text(
                                text = buildAnnotatedString {
                                    append("-")
                                    append(
                                        if (searchQuery.isEmpty()) {
                                            // With no query the label loses its last two
                                            // characters and gains a space before the bold part.
                                            // For example, a 10-character label becomes its first
                                            // 8 characters plus a space. With a query, the label
                                            // is kept whole.
                                            state.data.totalResultsLabel.dropLast(2) + " "
                                        } else {
                                            state.data.totalResultsLabel
                                        }
                                    )
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                        // Without a query, the first selected filter option names the results
                                        var text: String? = searchQuery
                                        // The guard checks that the first filter has at least one
                                        // option before get(0), so an empty filterBy or an
                                        // option-less first filter leaves the bold text as the
                                        // empty query.
                                        if (searchQuery.isEmpty() && filterBy.isNotEmpty() && !filterBy[0].options.isNullOrEmpty()) {
                                            text = filterBy[0].options?.get(0)?.filterName
                                        }
                                        append(text)
                                    }
                                },
                                style = body1,
                                modifier = Modifier
                                    .padding(vertical = s_vertical_spacing)
                                    .semantics(mergeDescendants = false) {
                                        Constants.TOTAL_RESULTS_TAG
                                    }
                            )
                            // Opening either sheet only sets its flag; the sheet itself is drawn
                            // at the top of the column on the next composition. The shown order
                            // comes from the view model's selectedOption and is empty when none is
                            // chosen.
                            OrderByAndFilterSelection(
                                onOrderByClick = {
                                    isOrderBySheetVisible.value = true
                                },
                                onFilterByClick = {
                                    isFilterSheetVisible.value = true
                                },
                                orderByLabel = state.data.orderByLabel,
                                filterByLabel = state.data.filtersLabel,
                                orderByValue = getValueOrEmpty(viewModel.selectedOption.value?.orderByDescription)
                            )
                            if (viewModel.searchFilterChildList.isNotEmpty()) {
                                LazyRow(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .padding(vertical = monuple_internal_spacing)
                                ) {
                                    // One chip per picked filter; tapping a chip drops that filter
                                    // and runs the search again.
                                    items(viewModel.searchFilterChildList.size) { index ->
                                        val child = viewModel.searchFilterChildList[index]
                                        // The chip list is edited before the intent is sent, so
                                        // the chip disappears on the next composition whatever the
                                        // search returns. The intent carries filterBy as passed
                                        // in, not a list rebuilt from the chips.
                                        FilterChip(
                                            selected = true,
                                            onClick = {
                                                viewModel.searchFilterChildList.remove(child)
                                                userIntent(
                                                    SearchLandingIntent.SearchQueryFilterBy(
                                                        viewModel.selectedOption.value,
                                                        filterBy,
                                                        localFocusManager,
                                                        true
                                                    )
                                                )
                                            },
                                            label = { Text(text = getValueOrEmpty(child.filterName)) },
                                            modifier = Modifier.padding(end = s_vertical_spacing)
                                        )
                                    }
                                }
                            }
                        }
                        // Shown for every landing type while the first page loads, below any SLP
                        // header.
                        RoundedCircularProgressBarComponent(
                            visible = true
                        )
                    }
                }

                is LoadState.NotLoading -> {
                    // An empty finished load takes one of two views: similar-offers landings show
                    // the out-of-stock product header, and all others show the no-results image
                    // and message.
                    if (products.itemCount == 0) {
                        // Checks the view model's landing type, not the plpLandingEnum parameter
                        // used elsewhere in this body.
                        if (viewModel.plpLandingEnum == PLPLandingEnum.SIMILAR_OFFERS_PLP) {
                            noResultsView = true
                            // With no out-of-stock product stored, this empty similar-offers view
                            // draws nothing at all.
                            if (viewModel.stockOutProduct != null) {
                                // noResultsView was set true just above, so showSimilarTitle is
                                // false here. Tapping the card opens that product's details with
                                // the query and a "slp :: pdp" source string, and remind-me sends
                                // the product with index 0.
                                SimilarOfferHeader(
                                    header = state.data.resultsLabel,
                                    onCardClick = {
                                        userIntent(
                                            SearchLandingIntent.NavigateToProductDetailsScreen(
                                                viewModel.stockOutProduct!!,
                                                "slp :: pdp",
                                                searchQuery,
                                                false
                                            )
                                        )
                                    },
                                    onSimilarOfferLinkClick = {
                                        userIntent(SearchLandingIntent.PlpSimilarOfferAnalytics)
                                    },
                                    isAvailable = false,
                                    product = viewModel.stockOutProduct!!,
                                    countryIso = viewModel.getCountryIso(),
                                    searchQuery = searchQuery,
                                    resultCount = totalProduct,
                                    showSimilarTitle = !noResultsView,
                                    onRemindMeClick = {
                                        userIntent(SearchLandingIntent.ShowRemindMeThisOffer(it, 0))
                                    }
                                )
                            }
                        }
                        else {
                            // Keyed on a constant, so the intent is sent once when the empty view
                            // enters composition, not on every recomposition.
                            LaunchedEffect(true) { userIntent(SearchLandingIntent.UpdateFilterCountValue) }
                            Text(
                                text = state.data.resultsLabel,
                                style = montserratH6,
                                modifier = Modifier
                                    .padding(m_surrounding_spacing)
                                    .semantics(mergeDescendants = false) {
                                        Constants.SEARCH_RESULT_LABEL
                                    }
                            )
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    modifier = Modifier
                                        .padding(top = l_vertical_spacing),
                                    painter = painterResource(R.drawable.ic_no_result),
                                    contentDescription = ""
                                )
                                Text(
                                    text = state.data.noSearchResultMessage,
                                    style = subtitle3,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier
                                        .padding(top = m_vertical_spacing)
                                )
                            }
                        }
                    } else {
                        Column(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // The grid has a fixed 800 dp height inside the column, and the append
                            // loader is drawn after it in the column rather than inside it.
                            // Adaptive columns fit as many cells as allow each the minimum width:
                            // a screen wide enough for two minimum widths but not three gets two
                            // columns.
                            LazyVerticalGrid(
                                modifier = Modifier
                                    .height(800.dp),
                                columns = GridCells.Adaptive(minSize = vigintuple_internal_spacing),
                                state = gridState
                            ) {
                                // One full-width header item; what it shows depends on the
                                // landing type (results header, Gana banner, liquidation terms,
                                // festival prizes, upselling offer or similar-offer product).
                                item(span = { GridItemSpan(maxLineSpan) }) {
                                    // The call returns a lambda that is then run in this item's
                                    // scope, so the header is composed as the grid's first item
                                    // and scrolls with it. It also shifts product positions by
                                    // one: the first product is grid index 1, and that grid index
                                    // is what firstVisibleItemIndex reports.
                                    SearchLandingGridItem(
                                        viewModel,
                                        Ref.BooleanRef(),
                                        state,
                                        searchQuery,
                                        userIntent,
                                        plpLandingEnum,
                                        filterBy,
                                        totalProduct,
                                        sLPBanner,
                                        remainTime ?: 0,
                                        festivalData,
                                        showTermsAndConditionsSheet
                                    )(this)
                                }
                                // Built once per grid content pass and invoked for each index, so
                                // every product cell shares the same snapshot list, view model and
                                // landing-type name.
                                val itemContent = SearchLandingItemContent(
                                    products.itemSnapshotList,
                                    products,
                                    viewModel,
                                    Ref.BooleanRef(),
                                    userIntent,
                                    plpLandingEnum.name
                                )
                                // One cell for each item counted by the pager; the index passed is
                                // the product index, which starts at 0 after the header.
                                items(products.itemCount) { index ->
                                    itemContent(this, index)
                                }
                            }
                        }
                    }
                }

                is LoadState.Error -> {
                    // An error on the first load shows the same label, image and message as an
                    // empty result.
                    Text(
                        text = state.data.resultsLabel,
                        style = montserratH6,
                        modifier = Modifier
                            .padding(m_surrounding_spacing)
                            .semantics(mergeDescendants = false) {
                                Constants.SEARCH_RESULT_LABEL
                            }
                    )
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(top = l_vertical_spacing),
                            painter = painterResource(R.drawable.ic_no_result),
                            contentDescription = ""
                        )
                        Text(
                            text = state.data.noSearchResultMessage,
                            style = subtitle3,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(top = m_vertical_spacing)
                        )
                    }
                }
            }
            // Only the append state is checked here. While a further page loads, a loader is drawn
            // under the grid; any other append state draws nothing.
            when (products.loadState.append) {
                is LoadState.Loading -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AppCircularLoader(
                            xl_horizontal_spacing,
                            xl_vertical_spacing,
                            strokeWidth = ProgressIndicatorDefaults.CircularStrokeWidth
                        )
                    }
                }

                else -> {}
            }
        }
    }
    // The dialogs are composed after the Box, outside the page content. The confirmation needs
    // both the flag and a stored product. Cancelling sends UpdateRemindMeThisOffer for that
    // product with false, and confirming sends it with true.
    val productsToBeRemindedDialogState = viewModel.showRemindOfferDialog.collectAsState()
    if (productsToBeRemindedDialogState.isRemindOfferDialogVisible()) {
        val product = viewModel.productToBeReminded.collectAsState().getProductToBeReminded()
        product?.let { remindProduct ->
            OutOfStockConfirmation(
                remindProduct,
                { userIntent(SearchLandingIntent.UpdateRemindMeThisOffer(remindProduct, false)) },
                { userIntent(SearchLandingIntent.UpdateRemindMeThisOffer(remindProduct, true)) }
            )
        }
    }
    // The selector shows a list of products. Dismissing sends a null product with false, and
    // choosing sends the chosen product with true.
    val productsToRemindStockSelectorDialogState = viewModel.showRemindOfferSelector.collectAsState()
    if (productsToRemindStockSelectorDialogState.isRemindOfferSelectorVisible()) {
        val productsToBeReminded = viewModel.productsToBeReminded.collectAsState().getProductsToBeReminded()
        productsToBeReminded?.let {
            OutOfStockProductSelector(
                it,
                { userIntent(SearchLandingIntent.UpdateRemindMeThisOffer(null, false)) },
                { selectedProduct ->
                    userIntent(SearchLandingIntent.UpdateRemindMeThisOffer(selectedProduct, true))
                }
            )
        }
    }
    // A loader driven by the view model's showLoader, separate from the paging loaders above.
    RoundedCircularProgressBarComponent(
        visible = viewModel.showLoader.value
    )
}

/**
 * The readers below only unwrap a state's value; they give names at the call sites and add no
 * logic.
 */
fun MutableState<Boolean>.isOrderBySheetVisible(): Boolean {
    return this.value
}

fun MutableState<Boolean>.isFilterSheetVisible(): Boolean {
    return this.value
}

fun MutableState<Boolean>.isTermsSheetVisible(): Boolean {
    return this.value
}

/**
 * Called on every composition for liquidation and festival landings. mutableStateOf compares
 * values by equality, so writing false again does not trigger another recomposition.
 */
fun MutableState<Boolean>.hideTermsAndConditions() {
    this.value = false
}

fun State<Boolean>.isRemindOfferDialogVisible(): Boolean {
    return this.value
}

fun State<Product?>.getProductToBeReminded(): Product? {
    return this.value
}

fun State<Boolean>.isRemindOfferSelectorVisible(): Boolean {
    return this.value
}

fun State<List<Product>?>.getProductsToBeReminded(): List<Product>? {
    return this.value
}

/**
 * Emits a Row with the liquidation heading and an underlined terms link, followed by a Text with
 * the offer count. The two are siblings, so how they stack depends on the caller's layout. The
 * link only calls onTermsAndConditionsClick; showing any sheet is left to the caller.
 */
@Composable
fun LiquidationHeader(
    onTermsAndConditionsClick: () -> Unit,
    totalResults: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = m_horizontal_spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.liquidation_main_heading),
            modifier = Modifier
                .padding(vertical = m_surrounding_spacing)
                .semantics(mergeDescendants = false) {
                    Constants.LIQUIDATION_HEADER_TITLE
                },
            style = montserratH6,
        )
        Text(
            text = stringResource(id = R.string.terms_conditions_title),
            modifier = Modifier
                .padding(vertical = m_surrounding_spacing)
                .clickable { onTermsAndConditionsClick.invoke() }
                .semantics(mergeDescendants = false) {
                    Constants.TERMS_CONDITIONS_TAG
                },
            style = underlineTextStyle,
        )
    }
    Text(
        text = buildAnnotatedString {
            // The count is used as given, e.g. totalResults "24" shows "24 Ofertas".
            append("$totalResults Ofertas")
        },
        modifier = Modifier
            .padding(horizontal = m_horizontal_spacing, vertical = s_vertical_spacing)
            .semantics(mergeDescendants = false) {
                Constants.LIQ_TOTAL_RESULT_TITLE
            },
        style = body1
    )
}
