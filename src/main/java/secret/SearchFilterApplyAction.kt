/*
 * Applies search filters after a filter child is deselected. It clears that child from the view
 * model's snapshot list, from the filters list and from the options held in state. It then builds
 * a SearchQueryFilterBy intent from what is still selected and hands it to onApply.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.reusableComponents.search.deSelectFiltersSnapshotList
import com.oblavan.capabilities.util.deSelectFilterList
import com.oblavan.capabilities.util.getSearchFiltersBasedOnSelection
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class SearchFilterApplyAction(
    private val filtersState: MutableState<List<SearchFilter?>>,
    private val focusManager: FocusManager,
    private val selectedChild: SearchFilterChild,
    private val viewModel: SearchLandingViewModel,
    private val filters: MutableList<SearchFilter>,
    private val onApply: (SearchLandingIntent.SearchQueryFilterBy) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val searchFilterChildList = viewModel.searchFilterChildList
        deSelectFiltersSnapshotList(selectedChild, searchFilterChildList)
        val iterator = filters.iterator()
        // Removal goes through the iterator so that filters can be changed while it is being
        // walked. A filter is dropped when one of its options carries the selected child's
        // filterName.
        while (iterator.hasNext()) {
            val options = iterator.next().options
            if (options != null) {
                for (child in options) {
                    // String?.equals treats two nulls as equal, so a null option or a null name
                    // matches when selectedChild.filterName is also null.
                    if (child?.filterName.equals(selectedChild.filterName)) {
                        iterator.remove()
                    }
                }
            }
        }
        // A null filter passes null options to deSelectFilterList.
        for (filter in filtersState.value) {
            deSelectFilterList(selectedChild, filter?.options)
        }
        // The intent is built from the current selected option, the filters recomputed from the
        // updated state, the first ganaMasFilter entry (or null when that list is empty), the
        // focus manager and false.
        val by =
            SearchLandingIntent.SearchQueryFilterBy(
                viewModel.selectedOption.value,
                getSearchFiltersBasedOnSelection(
                    filtersState.value,
                    viewModel.ganaMasFilter.getOrNull(0),
                ).toMutableList(),
                focusManager,
                false,
            )
        onApply(by)
    }
}
