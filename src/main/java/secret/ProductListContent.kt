/*
 * Builds the lazy list of the all products screen from the loaded state, several MutableState
 * flags and the view model. Each call reads the flag values, so the item set follows whichever
 * flags are true at that moment. Items come in a fixed order: tab header, first filter, order-by
 * filter, message, then either a static item plus the order and filter header, or an 800 dp
 * product grid when the special offer is selected. Every child receives onAction, so user intents
 * from any item reach the same handler.
 */
package secret

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.ComposableSingletonsCaminoBrillanteAllProductScreenKt
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.theme.vigintuple_internal_spacing

/**
 * Fills the all products list: tab header, optional filter rows and either the
 * product section or the special offer section.
 */
@OptIn(ExperimentalFoundationApi::class)
class ProductListContent(
    val isHeaderSticky: Boolean,
    val loadedData: CaminoBrillanteViewStates.LoadedData,
    val onAction: (CaminoBrillanteIntent) -> Unit,
    val firstFilterState: MutableState<Boolean>,
    val sharedFilterState: MutableState<List<SearchFilter?>>,
    val viewModel: CaminoBrillanteViewModel,
    val filterOptions: List<SearchFilter>,
    val focusManager: FocusManager,
    val secondFilterState: MutableState<Boolean>,
    val otherFilterOptions: List<OrderByData>,
    val messageState: MutableState<Boolean>,
    val offerState: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A sticky header stays pinned while the list scrolls; otherwise the tab selector scrolls
        // away as a plain item.
        if (isHeaderSticky) {
            scope.stickyHeader { StickyTabHeader(loadedData, onAction).invoke(this) }
        } else {
            scope.item { TabSelectorItem(onAction, loadedData) }
        }
        if (firstFilterState.value) {
            scope.item {
                // filterOptions goes in as a fresh copy from toMutableList, so edits made by the
                // item leave the constructor list unchanged; the order-by list below is passed as
                // is.
                AllProductsFilterItem(0, sharedFilterState, firstFilterState, viewModel, filterOptions.toMutableList(), onAction, focusManager)
                    .invoke(this)
            }
        }
        if (secondFilterState.value) {
            // Kind 1 is the order-by sheet; its states come in the other roles.
            scope.item {
                AllProductsFilterItem(1, secondFilterState, sharedFilterState, viewModel, otherFilterOptions, onAction, focusManager)
                    .invoke(this)
            }
        }
        if (messageState.value) {
            // Added only while messageState is true, and messageState is handed to the content
            // that runs inside the item.
            scope.item { StateContentLambda(messageState, 7).invoke() }
        }
        // The two branches are exclusive: the regular section shows a static item and the order
        // and filter header, while a selected special offer replaces both with the grid.
        if (!loadedData.data.isSpecialOfferSelected) {
            scope.item(content = ComposableSingletonsCaminoBrillanteAllProductScreenKt.lambda1)
            scope.item {
                // Receives the second filter state before the first, the reverse of the
                // constructor order.
                OrderFilterHeaderContent(loadedData, viewModel, secondFilterState, firstFilterState, onAction)
            }
        } else {
            // The fixed height bounds the grid nested in the list.
            scope.item {
                // Adaptive columns fit as many cells of at least the spacing width as the
                // available width allows.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(vigintuple_internal_spacing),
                    modifier = Modifier.height(800.dp),
                    content = ProductGridBuilder(offerState, messageState, loadedData, viewModel, onAction)
                )
            }
        }
    }
}
