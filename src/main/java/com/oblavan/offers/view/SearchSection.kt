/*
 * Builds the offers content inside OfferScreen's column from state holders that OfferScreen owns,
 * so the writes here drive OfferScreen's own logic. Choosing a brand or category goes through
 * searchWithin, which resets appliedFilters to the single-null marker and empties filtersToApply,
 * so OfferScreen adopts the next filter list without copying earlier selections. It also resets
 * visibleIndex and isScrolledToTop, so OfferScreen's visibility collector reports the first item
 * again. The two sheet flags set by the buttons here are read by OfferScreen, which draws the
 * order-by and filter sheets. Searches, analytics, cart changes and navigation leave as
 * OfferIntent values through userIntent.
 */
package com.oblavan.offers.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBar
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getProductCardHeightAdjustment
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.gana.ThematicCampaignConfiguration
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.utils.getOrigenPedidoByEventId
import com.oblavan.offers.view.elements.BrandLogoView
import com.oblavan.offers.view.elements.CategoriesView
import com.oblavan.offers.view.elements.EventOfferProductCarousel
import com.oblavan.offers.view.elements.EventsGridView
import com.oblavan.offers.view.elements.ProductCarouselComponent
import com.oblavan.offers.view.elements.ProductsNotFoundMessage
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import secret.CarouselItemVisibilityTracker
import secret.NotificationClickAction2

/**
 * The offers list content: the toolbar, the brand row (while no category is chosen), the category
 * row (while no brand is chosen), then either the Gana events and the offer event carousels, or,
 * once a brand or category is chosen, the order-by and filter buttons over the paged product grid.
 * Choosing a brand or category searches its filter within the "Gana+ / Ofertas" section; choosing
 * the selected one again clears it.
 */
@Composable
fun SearchSection(
    selectedCategory: MutableState<CategoryDataItem>,
    selectedBrand: MutableState<BrandDataItem>,
    filteredProducts: List<Product>?,
    data: OfferScreenDataModel,
    isVisible: MutableState<Boolean>,
    userIntent: (OfferIntent) -> Unit,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    state: OfferViewStates.LoadedData,
    searchText: MutableState<String>,
    filtersToApply: MutableState<List<SearchFilter?>>,
    viewModel: OfferViewModel,
    listOfFilters: List<SearchFilter>?,
    appliedFilters: MutableState<List<SearchFilter?>>,
    visibleIndex: MutableIntState,
    gridState: LazyGridState,
    isScrolledToTop: MutableState<Boolean>,
    items: LazyPagingItems<Product>,
    showOrderBySheet: MutableState<Boolean>,
    showFilterSheet: MutableState<Boolean>
) {
    // Searches the given filter group together with the fixed Gana section, with the order reset
    // to the "RECOMENDACION" option.
    fun searchWithin(group: SearchFilter) {
        // Restoring the single-null marker makes OfferScreen's restore block run again once a
        // non-null filter list arrives, so the new groups become the applied filters.
        appliedFilters.value = listOf(null)
        // With no old groups, that restore block copies no earlier selections onto the new groups.
        filtersToApply.value = emptyList()
        // The value -1 matches no grid index, and the flag set next makes OfferScreen's collector
        // report the first visible item of the new result even if its index was reported before.
        visibleIndex.intValue = -1
        isScrolledToTop.value = true
        // scrollToItem suspends, so it runs in the passed scope instead of blocking composition.
        coroutineScope.launch { gridState.scrollToItem(0) }
        userIntent(OfferIntent.ToggleViewItemListTriggered(false))
        userIntent(OfferIntent.ToggleSelectContentEventTriggered(true))
        // If no entry has the code "RECOMENDACION", the previously selected option stays and is
        // used for this search.
        data.orderByList.find { it.orderByCode == "RECOMENDACION" }?.let { viewModel.selectedOption.value = it }
        val section = SearchFilter(
            "Secciones",
            listOf(SearchFilterChild("sec-gana", "Gana+ / Ofertas", min = 0, max = 0, isSelected = true))
        )
        // filtersOf in OfferScreen also keeps options whose name is in this list, so clearing it
        // stops choices made for the previous brand or category from leaking into later order or
        // filter searches.
        viewModel.searchFilterChildList.clear()
        // Only this search passes true as the last argument; the order-by and filter sheets in
        // OfferScreen pass false.
        userIntent(
            OfferIntent.SearchQueryFilterBy(viewModel.selectedOption.value, mutableListOf(group, section), true)
        )
    }

    // Clears the brand and category and goes back to the events.
    fun clearSelection() {
        selectedBrand.value = BrandDataItem()
        selectedCategory.value = CategoryDataItem()
        // Same marker as in searchWithin, but filtersToApply is kept, so the restore block may
        // copy earlier selections onto matching groups and options by name.
        appliedFilters.value = listOf(null)
        // The cleared product list and the reset brand and category send this section back to the
        // events branch below.
        userIntent(OfferIntent.ClearFilteredProductList)
        userIntent(OfferIntent.ToggleSelectContentEventTriggered(null))
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The menu tap reports its event first, then opens the drawer in the passed scope because
        // open() suspends.
        AppToolBar(
            onMenuClick = {
                userIntent(OfferIntent.SendNavigationDrawerClickedEvent)
                coroutineScope.launch { drawerState.open() }
            },
            onNotificationClick = NotificationClickAction2(userIntent),
            onCartClick = { userIntent(OfferIntent.NavigateToPedido) },
            searchQuery = searchText,
            searchPlaceholder = "Buscar ofertas",
            onSearchClicked = { userIntent(OfferIntent.NavigateToSearchLandingScreen) },
            isNotificationUnread = CommonUtils.isNotificationUnread.value
        )

        // The brand row shows only while the category Codigo is null or empty, so the brand and
        // category rows show together only while nothing is chosen.
        if (selectedCategory.value.Codigo.isNullOrEmpty()) {
            BrandLogoView(selectedBrand, data, data.ganaEventType) { brand ->
                if (selectedBrand.value != brand) {
                    selectedBrand.value = brand
                    // Choosing a brand drops any category, so the category row below reappears
                    // only after the brand is cleared.
                    selectedCategory.value = CategoryDataItem()
                    // Analytics for the brand are sent before the search intent that searchWithin
                    // sends.
                    userIntent(OfferIntent.BrandAnalytics(brand))
                    // Code 100 stands for the new products ("nov-lo-nuevo").
                    searchWithin(
                        SearchFilter(
                            brand.groupName,
                            listOf(
                                SearchFilterChild(
                                    if (brand.code == "100") "nov-lo-nuevo" else brand.code,
                                    brand.name,
                                    min = brand.minValue.toInt(),
                                    max = brand.maxValue.toInt(),
                                    isSelected = true
                                )
                            )
                        )
                    )
                } else {
                    clearSelection()
                }
            }
        }
        // The category row shows only while the brand code is empty.
        if (selectedBrand.value.code.isEmpty()) {
            CategoriesView(selectedCategory, data.categoryList) { category ->
                if (selectedCategory.value != category) {
                    selectedCategory.value = category
                    selectedBrand.value = BrandDataItem()
                    userIntent(OfferIntent.CategoriesAnalytics(category))
                    // Null category fields pass through as nulls: a missing NombreGrupo gives a
                    // null group name, and a missing ValorMinimo or ValorMaximo gives a null min
                    // or max.
                    searchWithin(
                        SearchFilter(
                            category.NombreGrupo?.toString(),
                            listOf(
                                SearchFilterChild(
                                    category.Codigo,
                                    category.Nombre,
                                    category.Cantidad,
                                    min = category.ValorMinimo?.toInt(),
                                    max = category.ValorMaximo?.toInt(),
                                    isSelected = true
                                )
                            )
                        )
                    )
                } else {
                    clearSelection()
                }
            }
        }

        // The events branch needs both an empty brand code and a null or empty category Codigo;
        // any selection switches to the order, filter and grid branch.
        if (selectedBrand.value.code.isEmpty() && selectedCategory.value.Codigo.isNullOrEmpty()) {
            if (data.ganaEventsList.isNotEmpty()) {
                // The order text is parsed with toIntOrNull, so a value such as "abc" gives 0 for
                // both order and quantity. The list tag for an event named "Promo" with code "E1"
                // tapped at index 2 reads "especial_digital :: Promo :: E1 :: 2".
                EventsGridView(data.ganaEventsList) { event, index ->
                    val offerEvent = OfferEvent(
                        id = event.code,
                        thematicCampaignConfiguration = ThematicCampaignConfiguration(
                            thematicCampaignId = event.campaignThemeId,
                            quantity = event.order.toIntOrNull() ?: 0,
                            code = event.code,
                            name = event.name
                        ),
                        title = event.name,
                        order = event.order.toIntOrNull() ?: 0
                    )
                    // The select-content flag is reset to null before leaving for the product list
                    // screen.
                    userIntent(OfferIntent.ToggleSelectContentEventTriggered(null))
                    userIntent(
                        OfferIntent.NavigateToPLPScreen(
                            offerEvent,
                            "especial_digital :: ${offerEvent.title} :: ${event.code} :: $index",
                            "gana"
                        )
                    )
                }
            }
            // Each event loads its products the first time it is shown; the loader stays until
            // one event has products or every event has loaded.
            data.offerEventList.forEachIndexed { index, event ->
                val productList = event.productList
                if (productList == null) {
                    // Keyed by event id, the fetch is launched once per id while it stays
                    // composed, so recompositions before the products arrive do not send it again.
                    LaunchedEffect(event.id) { userIntent(OfferIntent.FetchProductData(event)) }
                } else {
                    // For example, with three events where the first is empty and the second still
                    // null, the loader stays. It hides once the second has products, or once every
                    // list is non-null even if all are empty. This file only ever sets the flag to
                    // false.
                    if (productList.isNotEmpty() || data.offerEventList.all { it.productList != null }) {
                        isVisible.value = false
                    }
                    if (productList.isNotEmpty()) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            modifier = Modifier.onGloballyPositioned(CarouselItemVisibilityTracker(viewModel, index))
                        ) {
                            EventOfferProductCarousel(viewModel.countryIso, event, userIntent)
                        }
                    }
                }
            }
            // The loader is drawn only when there are events and none has yet turned the shared
            // flag off.
            if (data.offerEventList.isNotEmpty() && isVisible.value) {
                RoundedCircularProgressBarComponent(true)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = m_horizontal_spacing),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // OfferScreen reads this flag and shows the order-by sheet over the content.
                TextButton(onClick = { showOrderBySheet.value = true }) {
                    Text(data.orderByLabel, style = subtitle1.copy(color = text_black))
                }
                // Without filter groups the filter sheet would have nothing to show, so its button
                // is hidden while the list is null or empty.
                if (!listOfFilters.isNullOrEmpty()) {
                    TextButton(onClick = { showFilterSheet.value = true }) {
                        Text(data.filtersLabel, style = subtitle1.copy(color = text_black))
                    }
                }
            }
            // A refresh error shows the same not-found message as an empty result.
            when (items.loadState.refresh) {
                is LoadState.Loading -> RoundedCircularProgressBarComponent(true)
                is LoadState.Error -> ProductsNotFoundMessage("No encontramos ofertas\ncon este nombre.")
                is LoadState.NotLoading -> if (items.itemCount == 0) {
                    // A finished refresh with no items shows the same message as an error.
                    ProductsNotFoundMessage("No encontramos ofertas\ncon este nombre.")
                } else {
                    // The fixed height bounds the grid nested in the screen's column.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.height(800.dp).padding(horizontal = m_horizontal_spacing),
                        state = gridState
                    ) {
                        // Reading items[index] tells the pager which position is shown, which can
                        // trigger the next page load; a null placeholder draws nothing for that
                        // cell.
                        items(items.itemCount) { index ->
                            items[index]?.let { product ->
                                val origenPedido = getOrigenPedidoByEventId("")
                                // Two callbacks both send AddToCart: the add callback passes true
                                // with the chosen options, while the count-change callback passes
                                // false and no options.
                                ProductCarouselComponent(
                                    product,
                                    viewModel.countryIso,
                                    getProductCardHeightAdjustment(index, items.itemSnapshotList.items),
                                    { userIntent(OfferIntent.NavigateToPDPScreen(it, eventCodeOrigenPedido = origenPedido)) },
                                    { selected, quantity, options, onSuccess ->
                                        userIntent(OfferIntent.AddToCart(selected, quantity, true, eventCodeOrigenPedido = origenPedido, listOfOptions = options?.toMutableList(), onSuccess = onSuccess))
                                    },
                                    // The card's new count: 0 removes the line, any other count becomes the line's count.
                                    { selected, quantity, onSuccess ->
                                        if (quantity <= 0) {
                                            // A negative count takes this branch too, so anything
                                            // at or below 0 becomes a removal.
                                            userIntent(OfferIntent.RemoveFromCart(selected, quantity, eventCodeOrigenPedido = origenPedido, onSuccess = onSuccess))
                                        } else {
                                            userIntent(OfferIntent.AddToCart(selected, quantity, false, eventCodeOrigenPedido = origenPedido, listOfOptions = null, onSuccess = onSuccess))
                                        }
                                    },
                                    { userIntent(OfferIntent.NavigateToPDPScreen(it, eventCodeOrigenPedido = origenPedido, isSimilarOfferClicked = true)) },
                                    { userIntent(OfferIntent.ShowRemindMeThisOffer(it, origenPedido)) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
