/*
 * Handles a sort-order pick by closing the order sheet, storing the choice in the view model, then
 * emitting two intents through onEffect: an analytics event, then a search using the chosen order.
 * Filters for that search are rebuilt from the current search filter state and the view model's
 * ganaMasFilter before either intent is sent.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getSearchFiltersBasedOnSelection
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Applies a selected sort order: hides the order sheet, sends the analytics event
 * and runs the search again with the current filters.
 */
class OrderBySelectionLambda(
    private val viewModel: CaminoBrillanteViewModel,
    private val searchFilters: MutableState<List<SearchFilter?>>,
    private val onEffect: (CaminoBrillanteIntent) -> Unit,
    private val orderSheetVisible: MutableState<Boolean>,
    private val focusManager: FocusManager
) : (OrderByData) -> Unit {
    override fun invoke(orderData: OrderByData) {
        orderSheetVisible.value = false
        viewModel.selectedOption.value = orderData
        // Built before the intents so the search uses filters taken from the state at the moment
        // of selection.
        val newFilters = getSearchFiltersBasedOnSelection(searchFilters.value, CommonUtils.getOrNull(viewModel.ganaMasFilter, 0)).toList()
        // The event text comes from the stored option's description, passed through
        // getValueOrEmpty when the option or its description is null.
        onEffect(
            CaminoBrillanteIntent.SendCardAnalytics(
                eventData = viewModel.selectedOption.value?.orderByDescription.getValueOrEmpty(),
                section = "camino brilliante :: demostradores",
                eventName = "select_content",
                contentType = "ordenamiento",
            ),
        )
        // Reads the option back from the view model instead of using orderData, so the search is
        // emitted only while selectedOption holds a non-null value.
        viewModel.selectedOption.value?.also { option ->
            onEffect(
                CaminoBrillanteIntent.SearchQueryFilterBy(
                    orderByData = option,
                    listOfFilters = newFilters,
                    focusManager = focusManager,
                    updateFilters = false,
                    isSearchQuery = false,
                ),
            )
        }
    }
}
