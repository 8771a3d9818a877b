/*
 * Fills a lazy grid with one item per special-offer product from the loaded view state. The same
 * product list goes to the item count, the content-type provider and the item renderer, so index n
 * in each refers to the same product. The renderer also receives the view model, both mutable
 * flags and the click handler.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.SpecialProductItem
import com.oblavan.caminobrillante.view.SpecialProductContentType
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.product.Product

class ProductGridBuilder(
    private val pageCount: MutableState<Boolean>,
    private val selectedTab: MutableState<Boolean>,
    private val viewState: CaminoBrillanteViewStates.LoadedData,
    private val viewModel: CaminoBrillanteViewModel,
    private val onProductClick: (CaminoBrillanteIntent) -> Unit,
) : (LazyGridScope) -> Unit {

    override operator fun invoke(p1: LazyGridScope) {
        // The list is read each time the grid content is built, from the view state captured at
        // construction. An empty list adds no items.
        val list = viewState.data.specialOfferProducts
        p1.items(
            count = list.size,
            contentType = SpecialProductContentType(list),
            itemContent = SpecialProductItem(
                list,
                viewState,
                pageCount,
                viewModel,
                onProductClick,
                selectedTab,
            ),
        )
    }
}
