/*
 * Builds the click handler for a brand item. Each click first resets the selected id, filters,
 * category, expanded index and grid scroll. It then either selects the clicked brand or, if that
 * brand is already selected, clears it. Selecting sets the recommendation sort, sends analytics
 * intents, builds a two-entry filter list, dispatches a filtered search and syncs the local filter
 * state.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.util.updateSelectedFilters
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun BrandSelectionHandler(selectedIdState: MutableState<String?>, filtersState: MutableState<List<SearchFilter>>, selectedCategoryState: MutableState<CategoryDataItem?>, scope: CoroutineScope, dispatch: (OfferIntent) -> Unit, selectedBrandState: MutableState<BrandDataItem?>, viewModel: OfferViewModel, loadedData: OfferViewStates.LoadedData, appliedFilters: List<SearchFilter>, filterOptionsState: MutableState<List<SearchFilter>>, expandedIndexState: MutableIntState, gridState: LazyGridState, sortOptionState: MutableState<OrderByData?>): (BrandDataItem) -> Unit = {
	selectedIdState.value = "27"
	filtersState.value = emptyList()
	selectedCategoryState.value = CategoryDataItem()
	expandedIndexState.intValue = -1
	scope.launch {
		// scrollToItem suspends, so it runs in its own coroutine and the handler carries on
		// without waiting for it.
		gridState.scrollToItem(index = 0, scrollOffset = 0)
	}
	dispatch(OfferIntent.ToggleViewItemListTriggered(itemListTriggered = false))
	if (selectedBrandState.value != it) {
		// Reached only when the clicked item is not equal to the stored brand, so clicking the
		// current brand again toggles it off.
		selectedBrandState.value = it
		val selectedOptionState = viewModel.selectedOption
		// find returns null when no option has this code, and that null is then sent as
		// sortByData.
		selectedOptionState.value = loadedData.data.orderByList.find { orderByData ->
			orderByData.orderByCode == "RECOMENDACION"

		}
		dispatch(OfferIntent.BrandAnalytics(selectedBrandDataItem = it))
		dispatch(OfferIntent.ToggleSelectContentEventTriggered(eventTriggered = true))
		// Example: a brand with code "100" gets the child id "nov-lo-nuevo", and any other code is
		// used as the id. The Secciones entry is the same on every selection.
		val selectedFilterData = listOf(
			SearchFilter(
				type = it.groupName,
				children = listOf(
					SearchFilterChild(
						id = if (it.code == "100") "nov-lo-nuevo" else it.code,
						name = it.name,
						selected = false, minValue = it.minValue.toInt(),
						maxValue = it.maxValue.toInt(),
						isChecked = false
					)
				)
			),

			SearchFilter(
				type = "Secciones",
				children = listOf(
					SearchFilterChild(
						id = "sec-gana", name = "Gana+ / Ofertas", selected = false,
						minValue = 0, maxValue = 0, isChecked = false
					)
				)
			)
		)
		filtersState.value = selectedFilterData.toMutableList()

		dispatch(
			OfferIntent.SearchQueryFilterBy(
				sortByData = viewModel.selectedOption.value,
				filters = selectedFilterData,
				isFromSearch = true,
				onSort = {
					sort -> run {
						sortOptionState.value = sort
						dispatch(OfferIntent.SortByData(sortByData = sort))
					}
					Unit
				}
			)
		)
		// This runs after filtersState holds the new list, so it sees those filters and not the
		// empty list set at the top.
		updateSelectedFilters(
			selectedFilters = appliedFilters,
			activeFilters = filtersState,
			localFilterState = filterOptionsState
		)
	} else {
		selectedBrandState.value = BrandDataItem()
		dispatch(OfferIntent.ClearFilteredProductList)
		dispatch(OfferIntent.ToggleSelectContentEventTriggered(eventTriggered = null))
	}
}
