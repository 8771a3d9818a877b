/*
 * Fills a lazy grid with one cell per normal-offer product from the loaded state. The product list
 * goes to a content-type provider and to an item renderer, and the renderer also gets the state,
 * the view model and the click handler.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.AllProductContentType
import com.oblavan.caminobrillante.view.AllProductItem
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.product.Product

import kotlin.jvm.functions.Function1

/**
 * Synthetic class representing the grid scope lambda that lists
 * the normal offer products in a LazyVerticalGrid.
 */
class ProductGridContentLambda(val `data`: CaminoBrillanteViewStates.LoadedData, val viewModel: CaminoBrillanteViewModel, val onClick: (CaminoBrillanteIntent) -> Unit): Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        // The list is read once, and the same instance goes to both providers, so the cell indexes
        // they receive match it.
        var productsArr = `data`.data.normalOfferProducts
        // The count is the list size, so an empty list adds no cells; the two nulls leave key and
        // span at their defaults.
        scope.items(
            productsArr.size,
            null,
            null,
            AllProductContentType(productsArr),
            AllProductItem(productsArr, `data`, viewModel, onClick)
        )
    }

}
