/*
 * Handles the Apply action of a search filter sheet. It closes the sheet and rebuilds the
 * applied-filter list from the selected options of the first group. It then stores the filters in
 * state and pushes each option into the view model's child list. Last, it sends a filter-by search
 * intent followed by an analytics event. Its state holders, list and intent callback belong to the
 * caller, which sees every change made here.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getFilterCategoryValuePair
import com.oblavan.capabilities.util.getSearchFiltersBasedOnSelection
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

internal class FilterApplyLambda(
    private val searchFiltersState: MutableState<List<SearchFilter?>>,
    private val filterSheetVisibleState: MutableState<Boolean>,
    private val viewModel: CaminoBrillanteViewModel,
    private val appliedFilters: MutableList<SearchFilter>,
    private val onIntent: (CaminoBrillanteIntent) -> Unit,
    private val focusManager: FocusManager,
) : (List<SearchFilter>) -> Unit {

    override fun invoke(searchFilters: List<SearchFilter>) {
        filterSheetVisibleState.value = false
        // The list is cleared first so each apply replaces earlier selections instead of adding to
        // them.
        appliedFilters.clear()
        // Only the first group feeds appliedFilters, as one single-option SearchFilter per
        // selected option; an empty searchFilters list makes this index throw. Example: options A
        // (selected) and B (unselected) leave one entry holding just A under the group's name.
        val firstFilter = searchFilters[0]
        firstFilter?.options
            ?.forEach { filter ->
                if (filter != null && filter.isSelected) {
                    appliedFilters.add(
                        SearchFilter(
                            groupName = firstFilter.groupName,
                            options = listOf(
                                SearchFilterChild(
                                    filterId = filter.filterId,
                                    filterName = filter.filterName,
                                    null,
                                    Boolean.emptyValue(),
                                    emptyList(),
                                    Int.emptyValue(),
                                    Int.emptyValue(),
                                    null,
                                    Boolean.emptyValue(),
                                ),
                            ),
                        ),
                    )
                }
            }
        // The state gets a copy, so later changes to the caller's list do not reach it.
        searchFiltersState.value = searchFilters.toList()
        // Every option of every non-null group is handed to updateFilter, not only the selected
        // ones.
        searchFilters.filterNotNull().forEach { filter ->
            filter.options?.forEach { option ->
                updateFilter(option, viewModel.searchFilterChildList)
            }
        }
        val finalFilters =
            getSearchFiltersBasedOnSelection(searchFilters, CommonUtils.getOrNull(viewModel.ganaMasFilter, 0)).toList()
        getFilterCategoryValuePair(finalFilters)
        // The search intent carries the currently selected option, the final filters and the focus
        // manager, with both flags passed as false.
        onIntent(
            CaminoBrillanteIntent.SearchQueryFilterBy(
                viewModel.selectedOption.value,
                finalFilters,
                focusManager,
                false,
                false,
            ),
        )
        // The label has the form "aplicar :: group :: option", taken from the first final filter
        // and its first option, with getValueOrEmpty filling any missing part.
        val filtroName =
            "aplicar :: ${finalFilters.firstOrNull()?.groupName.getValueOrEmpty()} :: ${
                finalFilters.firstOrNull()?.options?.let { CommonUtils.getOrNull(it, 0) }?.filterName.getValueOrEmpty()
            }"
        onIntent(
            CaminoBrillanteIntent.SendCardAnalytics(
                filtroName,
                "camino brilliante :: demostradores",
                "select_content",
                "filtro",
            ),
        )
    }
}
