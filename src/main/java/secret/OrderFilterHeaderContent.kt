/*
 * Renders one lazy-list item for a loaded offers screen: an offer count title, order and filter
 * controls, a spacer, and a fixed-height adaptive product grid. The two controls only set the
 * caller's MutableState flags to true. Showing the order or filter UI and resetting those flags is
 * up to whoever owns the states. The sort label shown comes from the view model's currently
 * selected option.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByAndFilterSelection
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.vigintuple_internal_spacing
import com.oblavan.core.utils.getValueOrEmpty

@Composable
fun LazyItemScope.OrderFilterHeaderContent(
    data: CaminoBrillanteViewStates.LoadedData,
    viewModel: CaminoBrillanteViewModel,
    orderState: MutableState<Boolean>,
    filterState: MutableState<Boolean>,
    onProductClick: (CaminoBrillanteIntent) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top) {
        Box(modifier = Modifier.padding(horizontal = m_horizontal_spacing)) {
            Column(verticalArrangement = Arrangement.Top) {
                // The count uses normalOfferProducts only, so twelve normal offer products show
                // "12 Ofertas".
                Text(
                    text = "${data.data.normalOfferProducts.size} Ofertas",
                    style = subtitle2
                )
                // The label casts selectedOption to a nullable OrderByData, so a null selection
                // passes null to getValueOrEmpty. Any non-null value of another type throws a
                // ClassCastException.
                OrderByAndFilterSelection(
                    onOrderByClick = remember {
                        {
                            orderState.value = true
                        }
                    },
                    onFilterByClick = remember {
                        {
                            filterState.value = true
                        }
                    },
                    orderByLabel = "Ordenar",
                    filterByLabel = "Filtrar",
                    orderByValue = getValueOrEmpty((viewModel.selectedOption.value as OrderByData?)?.orderByDescription)
                )
            }
        }
        Spacer(Modifier.height(verticalSpacingLarge))

        // The grid is given a fixed 800.dp height because a vertically scrolling grid cannot be
        // measured with the unbounded height it would get inside a lazy list item.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(vigintuple_internal_spacing),
            modifier = Modifier
                .height(800.dp)
        ) {
            // ProductGridContentLambda is applied to this grid scope to add the product cells,
            // passing onProductClick through for item taps.
            ProductGridContentLambda(
                data,
                viewModel,
                onProductClick
            ).invoke(this)
        }
    }
}
