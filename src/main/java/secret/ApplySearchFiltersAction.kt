/*
 * Resets every option of the applied search filters, then selects the options named in the updated
 * filters, publishes the list to the filters state and syncs each option with the view model's
 * child list. If appliedFilters is null, nothing runs and the state is left untouched.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter
import com.oblavan.capabilities.util.deSelectFilterList
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/**
 * The applied filters are changed in place. The state receives that same list, not a copy.
 */
class ApplySearchFiltersAction(
    val appliedFilters: List<SearchFilter?>?,
    val updatedFilters: List<SearchFilter>,
    val filtersState: MutableState<List<SearchFilter?>>,
    val viewModel: SearchLandingViewModel,
) {
    suspend fun invoke() {
        appliedFilters?.let { list ->
            list.forEach { item ->
                item?.let {
                    // Clearing all groups first means a group missing from updatedFilters ends up
                    // with nothing selected.
                    it.options?.forEach { child: SearchFilterChild? ->
                        deSelectFilterList(child, child?.subOptions)
                    }
                }
            }

            updatedFilters.forEach { updated ->
                list.forEach { filter ->
                    if (filter?.groupName == updated.groupName) {
                        // Only the first option of an updated group counts. If updated.options is
                        // null, updatedOpt is null, and then only applied options whose filterName
                        // is null get selected.
                        val updatedOpt = updated.options?.get(0)
                        filter?.let {
                            // Example: the updated "Size" group holds "M", so the applied Size
                            // options S, M, L become false, true, false.
                            it.options?.forEach { opt ->
                                if (opt != null) opt.isSelected = opt.filterName == updatedOpt?.filterName
                            }
                        }
                    }
                }
            }

            filtersState.value = appliedFilters
            filtersState.value.forEach { item ->
                item?.let {
                    // This runs after the state is assigned, so updateFilter sees the final
                    // selection of every option.
                    it.options?.forEach { child ->
                        updateFilter(child, viewModel.searchFilterChildList)
                    }
                }
            }
        }
    }
}
