/*
 * Applies a filter list chosen in a sheet. It hides the sheet, rebuilds selectedFilters, publishes
 * a copy of the list to state and syncs every option into the view model's child list. It then
 * sends two intents through onFilterAnalytics. Both intents are built after those updates, from a
 * list derived from the incoming selection and the first ganaMasFilter entry.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter
import com.oblavan.capabilities.util.getFilterCategoryValuePair
import com.oblavan.capabilities.util.getSearchFiltersBasedOnSelection
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class SearchFilterSelectionHandler(
    private val filterListState: MutableState<List<SearchFilter?>>,
    private val sheetVisibleState: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val viewModel: SearchLandingViewModel,
    private val selectedFilters: MutableList<SearchFilter>,
    private val onFilterAnalytics: (SearchLandingIntent) -> Unit
) : (List<SearchFilter?>) -> Unit {

    override fun invoke(filterList: List<SearchFilter?>) {
        sheetVisibleState.value = false

        // selectedFilters is replaced on each call, not appended to. A null first group leaves it
        // empty.
        selectedFilters.clear()

        // Only the selected options of the first filter group are kept as single-option filters
        filterList[0]?.let { filterForIndex0 ->
            filterForIndex0.options?.forEach { filterChild ->
                if (filterChild?.isSelected == true) {
                    // Each selected option of the first group becomes its own SearchFilter under
                    // that group's name, so two checked options yield two one-option filters. The
                    // child's remaining fields are reset to empty values.
                    selectedFilters += listOf(
                        filterChild.run {
                            SearchFilter(
                                filterForIndex0.groupName,
                                listOf(
                                    SearchFilterChild(
                                        filterId,
                                        filterName,
                                        null,
                                        Boolean.emptyValue(),
                                        emptyList(),
                                        Int.emptyValue(),
                                        Int.emptyValue(),
                                        null,
                                        Boolean.emptyValue()
                                    )
                                )
                            )
                        }
                    )
                }
            }
        }

        // toList stores a copy, so later changes to the caller's list do not reach the state.
        filterListState.value = filterList.toList()

        // Unlike the block above, this walks every non-null group, not only the first.
        filterList.filterNotNull().forEach { filter ->
            filter.options?.forEach {
                updateFilter(it, viewModel.searchFilterChildList)
            }
        }

        // getOrNull keeps an empty ganaMasFilter from throwing by passing null instead.
        val updateFilterList =
            getSearchFiltersBasedOnSelection(filterList, viewModel.ganaMasFilter.getOrNull(0))
                .toMutableList()

        val filterCategoryValuePairs =
            getFilterCategoryValuePair(updateFilterList)

        // Both intents use the same updateFilterList, so the analytics pairs describe exactly the
        // filters sent with the query.
        onFilterAnalytics(
            SearchLandingIntent
                .FilterAnalytics(filterCategoryValuePairs)
        )
        onFilterAnalytics(
            SearchLandingIntent
                .SearchQueryFilterBy(
                    viewModel.selectedOption.value,
                    updateFilterList,
                    focusManager,
                    false
                )
        )
    }
}
