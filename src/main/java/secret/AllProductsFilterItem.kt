package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.reusableComponents.search.FilterBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByBottomSheet
import unnamed.CounterClickAction

/**
 * Renders one item of the all-products list. Kind 0 shows the filter sheet, and any other value
 * shows the order-by sheet.
 */
class AllProductsFilterItem(
    private val kind: Int,
    private val filtersState: MutableState<List<*>>,
    private val pendingFiltersState: MutableState<List<*>>,
    private val viewModel: CaminoBrillanteViewModel,
    private val orderOptions: List<*>,
    private val onOrderChange: (Any?) -> Unit,
    private val focusManager: FocusManager,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                // The filter list is re-read from filtersState on every recomposition. The apply,
                // reset and change actions all share both filter states.
                FilterBottomSheet(
                    onFilterApplied = ActionLambda(
                        15,
                        filtersState,
                        pendingFiltersState,
                        viewModel,
                    ),
                    onFilterReset = ApplyFiltersAction(
                        filtersState, pendingFiltersState, viewModel, orderOptions, onOrderChange, focusManager,
                    ),
                    onFilterChanged = FilterApplyLambda(
                        filtersState, pendingFiltersState, viewModel, orderOptions, onOrderChange, focusManager,
                    ),
                    filterList = filtersState.value,
                    titleFilterSearch = "Filtra tus ofertas",
                    resetFilterText = "Limpiar",
                    filterText = "Aplicar",
                )
            }

            else -> {
                // remember keeps one reset action across recompositions, so the sheet is not
                // handed a new callback each time.
                val onReset = remember { CounterClickAction(filtersState, 8) }
                // Requires viewModel.selectedOption to hold an OrderByData, or the cast throws.
                OrderByBottomSheet(
                    onReset = onReset,
                    onFilterChanged = OrderBySelectionLambda(
                        viewModel, pendingFiltersState, onOrderChange, filtersState, focusManager,
                    ),
                    list = orderOptions,
                    selectedOption = viewModel.selectedOption.value as OrderByData,
                )
            }
        }
    }
}
