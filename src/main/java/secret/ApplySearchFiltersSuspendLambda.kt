/*
 * Resets each updated filter group to its default option, publishes the list to a Compose state
 * and passes every option to updateFilter with the view model's child list. Nothing happens when
 * updatedFilters is null.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter

suspend fun applySearchFilters(
    updatedFilters: List<SearchFilter?>?,
    currentFilters: List<SearchFilter>,
    filterState: MutableState<List<SearchFilter?>>,
    viewModel: CaminoBrillanteViewModel,
) {
    updatedFilters?.let { filterList ->
        currentFilters.forEach { filter ->
            filterList.forEach { selectedFilter ->
                if (selectedFilter?.groupName == filter.groupName) {
                    // The default is the first option of the current group with the same
                    // groupName, so for options A, B, C only A ends up selected.
                    val defaultFilter = filter.options?.get(0)
                    selectedFilter?.options?.forEach { item ->
                        item?.isSelected = item?.filterName == defaultFilter?.filterName
                    }
                }
            }
        }
        // The state is set before the loop below, which reads the same list back through
        // filterState.value.
        filterState.value = filterList
        filterState.value.forEach { filter ->
            filter?.options.orEmpty().forEach { item ->
                updateFilter(item, viewModel.searchFilterChildList)
            }
        }
    }
}
