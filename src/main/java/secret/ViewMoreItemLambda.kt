/*
 * Renders one lazy list item: a view-more offers card with a fixed Spanish label, followed by a
 * horizontal spacer. The card's click action is built from the stored callback, the loaded data
 * and the counter state.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.reusableComponents.product.ViewMoreOffersCard
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing

class ViewMoreItemLambda(
    private val onViewMoreClick: (Any?) -> Unit,
    private val loadedData: CaminoBrillanteViewStates.LoadedData,
    private val countState: MutableIntState
) {

    @Composable
    fun invoke(scope: LazyItemScope) {
        // A new click action object is created on every recomposition, so each one wraps the state
        // instances held at that moment.
        ViewMoreOffersCard(
            label = "Ver más ofertas",
            onClickAction = ViewAllProductsClickAction(onViewMoreClick, loadedData, countState)
        )
        Spacer(modifier = Modifier.width(monuple_internal_spacing))
    }

}
