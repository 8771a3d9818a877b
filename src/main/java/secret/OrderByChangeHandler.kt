/*
 * Handles a new sort choice on the offers screen. It hides the sheet, stores the choice in the
 * view model, then sends an analytics intent followed by a filter search intent.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.util.getSearchFiltersBasedOnSelection
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.viewmodels.OfferViewModel

class OrderByChangeHandler(
    private val filtersState: MutableState<List<Any?>>,
    private val sheetVisible: MutableState<Boolean>,
    private val queryState: MutableState<String>,
    private val viewModel: OfferViewModel,
    private val onEvent: (OfferIntent) -> Unit,
) : (OrderByData) -> Unit {
    override fun invoke(selectedOrderBy: OrderByData) {
        sheetVisible.value = false
        viewModel.selectedOption.value = selectedOrderBy
        // Filters are computed from the current filter state at the moment of selection, so the
        // search uses the selection as it stands now.
        val filters = getSearchFiltersBasedOnSelection(filtersState.value).toList()
        // The choice is read back from the view model; if it reads as null, neither intent is
        // sent.
        viewModel.selectedOption.value?.let {
            onEvent(OfferIntent.OrderByAnalytics(orderBy = it))
            // The search intent goes out after analytics with isSearching false, and its callback
            // receives 0, onEvent and the current query state.
            onEvent(
                OfferIntent.SearchQueryFilterBy(
                    selectedOrderBy = it,
                    selectedFilters = filters,
                    isSearching = false,
                    checkoutAnalyticsSearchData = SearchResultCallback(0, onEvent, queryState),
                ),
            )
        }
    }
}
