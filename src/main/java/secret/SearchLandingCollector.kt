/*
 * Collects a flow into SearchLandingViewModel. The stateType, fixed at construction, decides how
 * each value is cast and which mutable state gets it. A value of the wrong type for that branch
 * throws ClassCastException.
 */
package secret

import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.model.searchcategory.SearchCategoryResult
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

// Schreibt je nach stateType Suchkategorie, Filter oder Produktanzahl in das ViewModel.
internal class SearchLandingCollector(
    val viewModel: SearchLandingViewModel,
    val stateType: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any stateType other than 0 or 1 writes the product total, with null stored as 0.
        when (stateType) {
            0 -> viewModel.searchCategoryMutable.value = value as SearchCategoryResult
            1 -> {
                // A null or empty filter list leaves the filters and the count flag unchanged.
                val filters = value as List<*>?
                if (!filters.isNullOrEmpty()) {
                    val screenName = viewModel.analyticsScreenNameFlow.value as String
                    // Null entries are dropped, and a null result becomes an empty list.
                    viewModel.listOfFiltersMutable.value = viewModel.applyFiltersForScreen(
                        screenName,
                        filters as List<SearchFilter?>,
                    )?.filterNotNull().orEmpty()
                    viewModel.updateFilterCountMutable.value = true
                }
            }

            else -> viewModel.totalProductsMutable.value = value as Int? ?: 0
        }
    }
}
