/*
 * Composable item content for an offers list that picks what to show from the paging refresh
 * state. It shows a not-found message on error or on an empty result, a circular progress bar
 * while loading, and otherwise a fixed-height adaptive grid whose cells come from
 * OfferGridContent. Separately from that choice, a second loader is drawn below while further
 * pages are being appended. Every constructor value except gridState is forwarded to
 * OfferGridContent, and gridState is given to the grid itself so its scroll position lives with
 * the caller.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.oblavan.capabilities.presentation.reusableComponents.loader.AppCircularLoader
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.vigintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.view.elements.ProductsNotFoundMessage
import com.oblavan.offers.viewmodels.OfferViewModel

class OfferGridContent2(
    private val lazyPagingItems: LazyPagingItems<*>,
    private val gridState: LazyGridState,
    private val loadedData: OfferViewStates.LoadedData,
    private val viewModel: OfferViewModel,
    private val searchValue: MutableState<String?>,
    private val sortingValue: MutableState<String?>,
    private val onEvent: (OfferIntent) -> Unit,
    private val filterValue: MutableState<String?>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the refresh state picks the main content; append progress is handled separately at
        // the end.
        when (val loadState = lazyPagingItems.loadState.refresh) {
            is LoadState.Error -> ProductsNotFoundMessage("No encontramos ofertas\ncon este nombre.")
            LoadState.Loading -> RoundedCircularProgressBarComponent(true)
            is LoadState.NotLoading -> {
                // A finished refresh with no items shows the same message as an error, so a failed
                // load and an empty search look the same.
                if (lazyPagingItems.itemSnapshotList.isEmpty()) {
                    ProductsNotFoundMessage("No encontramos ofertas\ncon este nombre.")
                } else {
                    Spacer(modifier = Modifier.height(half_internal_spacing))
                    // The grid sits inside a lazy item, which gives it unbounded height, so it
                    // needs a fixed 800dp height to be measured. It fits as many columns as it
                    // can, each at least vigintuple_internal_spacing wide.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(minSize = vigintuple_internal_spacing),
                        modifier = Modifier
                            .height(800.dp)
                            .padding(horizontal = m_horizontal_spacing),
                        state = gridState,
                        content = OfferGridContent(
                            lazyPagingItems,
                            loadedData,
                            viewModel,
                            searchValue,
                            sortingValue,
                            onEvent,
                            filterValue,
                        )
                    )
                }
            }
            else -> { /* No content for other load states */
            }
        }


        // Checked after the when, so this loader can appear beside any main content; for example,
        // refresh NotLoading with append Loading shows both the grid and the loader.
        if (lazyPagingItems.loadState.append is LoadState.Loading) {
            AppCircularLoader(
                xl_horizontal_spacing,
                xl_vertical_spacing,
                strokeWidth = ProgressIndicatorDefaults.CircularStrokeWidth
            )
        }
    }
}
