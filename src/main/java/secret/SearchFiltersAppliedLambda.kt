/*
 * Applies the filters chosen on the offer screen. It stores the selection and pushes each option
 * into the view model's child filter list. It then sends an analytics intent, followed by a
 * filtered search intent built from the selected child filters.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter
import com.oblavan.capabilities.util.getFilterCategoryValuePair
import com.oblavan.capabilities.util.getSearchFiltersBasedOnSelection
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.view.accessOfferScreenLambda8
import com.oblavan.offers.viewmodels.OfferViewModel

class SearchFiltersAppliedLambda(
    val searchFiltersState: MutableState<List<SearchFilter?>>,
    val filterSheetVisible: MutableState<Boolean>,
    val filterSelectionState: MutableState<*>,
    val viewModel: OfferViewModel,
    val onIntent: (OfferIntent) -> Unit,
) : (List<SearchFilter?>) -> Unit {
    override fun invoke(selectedFilters: List<SearchFilter?>) {
        // Hands the sheet-visibility state and false to accessOfferScreenLambda8 before the
        // selection is processed.
        accessOfferScreenLambda8(filterSheetVisible, false)
        // Stores a copy, so later changes to the caller's list do not reach the state.
        searchFiltersState.value = selectedFilters.toList()
        // Null parents, and parents whose options are null, are skipped.
        selectedFilters.filterNotNull().forEach { parentFilter ->
            parentFilter.options?.forEach { updateFilter(it, viewModel.searchFilterChildList) }
        }
        val selectedChildFilters = getSearchFiltersBasedOnSelection(selectedFilters).toList()
        val filterCategoryValuePair = getFilterCategoryValuePair(selectedChildFilters)
        // Sent first, so analytics always comes before the search request.
        onIntent(OfferIntent.FilterAnalytics(filterCategoryValuePair))
        onIntent(
            OfferIntent.SearchQueryFilterBy(
                viewModel.selectedOption.value,
                selectedChildFilters,
                false,
                SearchResultCallback(2, onIntent, filterSelectionState),
            )
        )
    }
}
