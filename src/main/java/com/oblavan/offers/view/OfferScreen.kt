/*
 * Renders the offers screen as a lazy column whose single item is SearchSection, with order-by and
 * filter bottom sheets, remind-me dialogs and a loader alongside. Filter choices live in the
 * remembered lists appliedFilters and filtersToApply, and in viewModel.searchFilterChildList,
 * which is rebuilt from the applied groups with updateFilter. Accepting either sheet turns these
 * into search groups with filtersOf, then sends an analytics intent followed by
 * SearchQueryFilterBy. A snapshotFlow over the grid's visible indices sends SendViewItemListEvent
 * when the first visible index changes, or on any emission while isScrolledToTop is true.
 */
package com.oblavan.offers.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems

import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelector
import com.oblavan.capabilities.presentation.reusableComponents.search.FilterBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.OfferViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The sheet flags, filter lists and scroll state made here are the same objects handed to
 * SearchSection, so both sides read and can write them.
 */
@Composable
fun OfferScreen(
  state: OfferViewStates.LoadedData,
  userIntent: (OfferIntent) -> Unit,
  viewModel: OfferViewModel,
  drawerState: DrawerState,
  coroutineScope: CoroutineScope,
  navController: NavController
) {
  val data = state.data
  val isVisible = remember { mutableStateOf(true) }

  // Category and brand selections held by the view model
  val selectedCategory = viewModel.selectedCategory
  val selectedBrand = viewModel.selectedBrand
  val searchText = remember { mutableStateOf("") }

  // Filtered products based on subcategory and brand selection
  val filteredProducts =
    if (selectedBrand.value.code.isNotEmpty() || getValueOrEmpty(selectedCategory.value.Codigo).isNotEmpty()) {
      data.filteredProductList
    } else {
      // When both the brand code and the category Codigo are empty, SearchSection gets null
      // instead of a filtered list.
      null
    }
  // A single null entry marks filters that have not been initialised yet
  val appliedFilters = remember { mutableStateOf(listOf<SearchFilter?>(null)) }
  val showOrderBySheet = remember { mutableStateOf(false) }
  val showFilterSheet = remember { mutableStateOf(false) }

  // Starts with the same null marker, takes listOfFilters when a filter sheet is applied, and
  // supplies the group and option names that the restore step below copies.
  val filtersToApply = remember { mutableStateOf(listOf<SearchFilter?>(null)) }

  val items = viewModel.searchPaginatedResult.collectAsLazyPagingItems()

  val listOfFilters = state.data.listOfFilters

  val gridState = rememberLazyGridState()

  // While true, every emission of visible indices sends a view event even if the first index is
  // unchanged; both accept handlers set it after starting a new search.
  var isScrolledToTop = remember { mutableStateOf(true) }
  // Starts at -1, so the first laid-out index, 0 or more, always differs and is reported.
  var visibleIndex = remember { mutableIntStateOf(-1) }
  // snapshotFlow below emits only when this derived index list differs from the previous one.
  val visibleGridIndices = remember {
    derivedStateOf {
      gridState.layoutInfo.visibleItemsInfo.map { it.index }
    }
  }

  // Marks the list as scrolled to the top and reports the first item
  fun scrollToTop() {
    isScrolledToTop.value = true
    userIntent(OfferIntent.SendViewItemListEvent(0))
  }

  // Keyed on null, so the collector starts once when the screen enters composition and is not
  // restarted by recomposition.
  LaunchedEffect(null) {
    snapshotFlow { visibleGridIndices.value }.collect { indices ->
      val firstIndex = indices.firstOrNull() ?: return@collect
      // Example: from -1, visible [0,1,2] stores and sends 0, [3,4,5] sends 3, and a later [3,4]
      // sends again only while isScrolledToTop is true.
      if (isScrolledToTop.value || firstIndex != visibleIndex.intValue) {
        visibleIndex.intValue = firstIndex
        userIntent(OfferIntent.SendViewItemListEvent(firstIndex))
      }
    }
  }

  // Runs during composition whenever listOfFilters is non-null and appliedFilters still holds the
  // null marker. Assigning listOfFilters below removes the marker, unless the new list itself
  // starts with a null group.
  if(listOfFilters != null){
    // Handle initial state and restore previous selections
    if (appliedFilters.value.isNotEmpty() && appliedFilters.value[0] == null) {
      // On the first load filtersToApply holds only the null marker, whose options are null, so no
      // isSelected value changes. Later, groups are paired by groupName and options are compared
      // by filterName.
      filtersToApply.value.forEach { oldGroup ->
        listOfFilters.forEach { newGroup ->
          if (newGroup?.groupName == oldGroup?.groupName) {
            oldGroup?.options?.forEach { oldOption ->
              newGroup?.options?.forEach { newOption ->
                newOption?.isSelected = newOption?.filterName == oldOption?.filterName
              }
            }
          }
        }
      }

      appliedFilters.value = listOfFilters
      for (option in appliedFilters.value) {
        option?.options?.forEach { child ->
          updateFilter(child, viewModel.searchFilterChildList)
        }
      }
    }
  }
  Box(
    Modifier
      .fillMaxSize()
  ) {
    // Accept builds the search from appliedFilters and the view model's chosen children. It stores
    // the order in selectedOption before sending intents, so a later filter search carries the
    // same order.
    if (showOrderBySheet.value) {
      // Choosing an order keeps appliedFilters, so the next order searches with the same filters.
      OrderByBottomSheet(
        onDismiss = {
          showOrderBySheet.value = false
        },
        onAccept = { order ->
          val currentFilters = filtersOf(appliedFilters.value, viewModel.searchFilterChildList)
          isScrolledToTop.value = true
          showOrderBySheet.value = false
          viewModel.selectedOption.value = order
          userIntent(OfferIntent.OrderByAnalytics(order))
          userIntent(OfferIntent.SearchQueryFilterBy(order, currentFilters, false))
        },
        ordersByList = state.data.orderByList,
        data = viewModel.selectedOption.value as OrderByData
      )
    }
    // Applied: filtersToApply takes listOfFilters when it is non-null, and appliedFilters takes it
    // or an empty list. Not applied: the child list is replaced by a new empty one. Both paths
    // then rerun updateFilter over the applied options.
    if (showFilterSheet.value) {
      // Closing without applying (close button, back, or the clean button and scrim) restores the
      // last applied selection; accepting applies the sheet's selection.
      val onDismissRequest = { applied: Boolean ->
          showFilterSheet.value =  false
          if (applied) {
            if (listOfFilters != null) {
              filtersToApply.value = listOfFilters
            }
            appliedFilters.value = listOfFilters.orEmpty()

          } else {
            viewModel.searchFilterChildList = mutableStateListOf()
          }
          for (filters in appliedFilters.value) {
            filters?.options?.forEach { child ->
              updateFilter(child, viewModel.searchFilterChildList)
            }
          }
        }
      // Accept first runs the applied dismissal and then stores the sheet's selection, so
      // filtersOf reads that selection with the child list just rebuilt. The analytics map uses an
      // empty string for a null group name and keeps each group's first option.
      FilterBottomSheet(
        onDismiss = { onDismissRequest(false) },
        onClear = { onDismissRequest(false) },
        onAccept = { selected ->
          onDismissRequest(true)
          appliedFilters.value = emptyList()
          isScrolledToTop.value = true
          showFilterSheet.value = false
          appliedFilters.value = selected
          val filters = filtersOf(selected, viewModel.searchFilterChildList)
          userIntent(OfferIntent.FilterAnalytics(filters.associate { it.groupName.orEmpty() to it.options?.firstOrNull()?.filterName }))
          userIntent(OfferIntent.SearchQueryFilterBy(viewModel.selectedOption.value, filters, false))
        },
        selectedSearchFiltersList = listOfFilters.orEmpty(),
        filterYourOffers = state.data.filterYourOffers,
        cleanButtonLabel = state.data.cleanButtonLabel,
        applyButtonLabel = state.data.applyButtonLabel
      )
    }
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      item { SearchSection(selectedCategory, selectedBrand,filteredProducts,data,isVisible,userIntent,coroutineScope,drawerState,state,searchText,filtersToApply,viewModel,
        listOfFilters,appliedFilters,visibleIndex,gridState, isScrolledToTop,items,showOrderBySheet,showFilterSheet)
      }
    }
  }

  // Shown only while the flag is set and productToBeReminded is non-null. Dismissal sends
  // isConfirmation false with no product; acceptance sends the product with true.
  if (data.showRemindMeThisOfferDialog) {
    data.productToBeReminded?.let {
      OutOfStockConfirmation(
        product = it,
        onDismiss = {
          userIntent(OfferIntent.UpdateRemindMeThisOffer(isConfirmation = false))
        },
        onAccept = {
          userIntent(OfferIntent.UpdateRemindMeThisOffer(it, isConfirmation = true))
        }
      )
    }
  }
  // The same flow for several products: confirm passes the one picked from productsToBeReminded.
  if (data.showRemindMeThisOfferSelector) {
    data.productsToBeReminded?.let {
      OutOfStockProductSelector(
        products = it,
        onDismiss = {
          userIntent(OfferIntent.UpdateRemindMeThisOffer(isConfirmation = false))
        },
        onConfirm = { product ->
          userIntent(OfferIntent.UpdateRemindMeThisOffer(product, isConfirmation = true))
        }
      )
    }
  }

  RoundedCircularProgressBarComponent(data.isLoaderVisible)
}

/**
 * The title is also the test tag, so tests find the header by its text.
 */
@Composable
fun SectionHeader(title:String) {
  Text(
    title,
    style = subtitle1.copy(
      color = text_black
    ),
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = m_vertical_spacing)
      .semantics {
        isTraversalGroup = false
        testTag = title
      },
    textAlign = TextAlign.Start,
  )
}

/**
 * The filter groups to search with: each group of [groups] keeps only its options that are
 * selected or marked, or chosen in [selected]; groups with none are dropped.
 */
private fun filtersOf(groups: List<SearchFilter?>, selected: List<SearchFilterChild>): MutableList<SearchFilter> =
  groups.filterNotNull().mapNotNull { group ->
    val options = group.options.orEmpty().filter { option ->
      option.isSelected || option.marked == true || selected.any { it.filterName == option.filterName }
    }
    // Example: options A (selected) and B (not selected, not marked and absent from selected) give
    // a new SearchFilter with only A. A null group, or one whose options all fail, is dropped.
    if (options.isEmpty()) null else SearchFilter(group.groupName, options)
  }.toMutableList()
