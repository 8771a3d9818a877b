/*
 * Applies the filter choices from a bottom sheet. invoke hides the sheet, resets and then
 * re-applies every option of each non-null selected filter, and clears appliedFilters. It then
 * builds a SearchQueryFilterBy intent from the current sort option and the selections and passes
 * it to onApply.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.deSelectFilterList
import com.oblavan.capabilities.util.getSearchFiltersBasedOnSelection

internal class ApplyFiltersAction(
    private val filterSelections: MutableState<List<SearchFilter?>>,
    private val sheetVisible: MutableState<Boolean>,
    private val viewModel: CaminoBrillanteViewModel,
    private val appliedFilters: MutableList<SearchFilter>,
    private val onApply: (CaminoBrillanteIntent) -> Unit,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = false
        // Null filters and null option lists are skipped. Each option is deselected together with
        // its sub-options, and this whole pass ends before the first updateFilter call below, so
        // the two passes never interleave.
        filterSelections.value.forEach { it?.let { filter -> filter.options?.forEach { deSelect -> deSelectFilterList(deSelect, deSelect?.subOptions) } } }
        appliedFilters.clear()
        filterSelections.value.forEach { it?.let { filter -> filter.options?.forEach { updateFilter(it, viewModel.searchFilterChildList) } } }

        // The cast throws ClassCastException unless the view model's selected option is an
        // OrderByData.
        val orderByData = viewModel.selectedOption.value as OrderByData
        val searchFilters = getSearchFiltersBasedOnSelection(filterSelections.value, CommonUtils.getOrNull(viewModel.ganaMasFilter, 0))
        val intentValue = CaminoBrillanteIntent.SearchQueryFilterBy(orderByData, searchFilters.toList(), focusManager, false, false)
        onApply(intentValue)
    }
}
