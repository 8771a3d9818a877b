/*
 * Callback that takes a fresh list of search filters, clears the loading flag and stores a copy of
 * the list in the filters state. It then passes each option of every stored filter to updateFilter
 * together with the view model's searchFilterChildList.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter
import com.oblavan.offers.viewmodels.OfferViewModel

class SearchFilterUpdater(
    private val filtersState: MutableState<List<SearchFilter>>,
    private val isLoading: MutableState<Boolean>,
    private val viewModel: OfferViewModel
) : (List<SearchFilter>) -> Unit {
    override fun invoke(searchFilters: List<SearchFilter>) {
        isLoading.value = false
        // toList stores a new list instance rather than the caller's list.
        filtersState.value = searchFilters.toList()
        // Null filters or null option lists are skipped by the safe calls.
        filtersState.value.forEach { filter ->
            filter?.options?.forEach { childObj ->
                updateFilter(childObj, viewModel.searchFilterChildList)
            }
        }
    }
}
