/*
 * Renders one lazy-list item that shows either the filter bottom sheet or the order-by bottom
 * sheet, chosen by kind. The caller passes loosely typed state handles whose roles swap between
 * the two branches, and invoke casts them to the types each sheet needs. Sheet callbacks are
 * action objects built over the same shared states, view model and focus manager, so accepting or
 * clearing changes the states the caller reads.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.reusableComponents.search.FilterBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByBottomSheet
import unnamed.CounterClickAction

/**
 * kind decides the branch in invoke, and every other constructor argument is read with a meaning
 * that depends on kind, as the comments inside each branch describe.
 */
class AllProductsFilterItem(
    private val kind: Int,
    private val filtersState: MutableState<*>,
    private val pendingFiltersState: MutableState<*>,
    private val viewModel: CaminoBrillanteViewModel,
    private val orderOptions: List<*>,
    private val onOrderChange: (CaminoBrillanteIntent) -> Unit,
    private val focusManager: FocusManager,
) {
    /**
     * The fields use star projections, so each branch casts them; the generic casts are unchecked,
     * so a state holding the wrong type for the chosen kind fails only when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // kind 0 shows the filter sheet; any other value, not only 1, shows the order-by sheet.
        when (kind) {
            0 -> {
                // Here filtersState holds the filter groups, pendingFiltersState the sheet's
                // visibility and orderOptions the applied filters.
                val filtersState = filtersState as MutableState<List<SearchFilter?>>
                val pendingFiltersState = pendingFiltersState as MutableState<Boolean>
                val orderOptions = orderOptions as MutableList<SearchFilter>
                // Clear and accept receive the same six collaborators and differ only in the
                // action class; dismiss just hides the sheet by setting the visibility flag to
                // false, and filterNotNull drops null groups before the sheet sees them.
                FilterBottomSheet(
                    onDismiss = { pendingFiltersState.value = false },
                    onClear = ApplyFiltersAction(
                        filtersState, pendingFiltersState, viewModel, orderOptions, onOrderChange, focusManager,
                    ),
                    onAccept = FilterApplyLambda(
                        filtersState, pendingFiltersState, viewModel, orderOptions, onOrderChange, focusManager,
                    ),
                    selectedSearchFiltersList = filtersState.value.filterNotNull(),
                    filterYourOffers = "Filtra tus ofertas",
                    cleanButtonLabel = "Limpiar",
                    applyButtonLabel = "Aplicar",
                )
            }

            else -> {
                // remember keeps one reset action across recompositions, so the sheet is not
                // handed a new callback each time.
                // Here filtersState holds the order sheet's visibility and pendingFiltersState the
                // filter groups.
                val onReset = remember { CounterClickAction(filtersState as MutableState<Any?>, 8) }
                // The same filtersState object serves as the reset target and, cast to Boolean, as
                // the visibility flag the accept action receives; data casts the view model's
                // current selection, so that selection must be an OrderByData.
                OrderByBottomSheet(
                    onDismiss = { onReset() },
                    onAccept = OrderBySelectionLambda(
                        viewModel, pendingFiltersState as MutableState<List<SearchFilter?>>, onOrderChange,
                        filtersState as MutableState<Boolean>, focusManager,
                    ),
                    ordersByList = orderOptions as List<OrderByData>,
                    data = viewModel.selectedOption.value as OrderByData,
                )
            }
        }
    }
}
