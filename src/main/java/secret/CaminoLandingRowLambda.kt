/*
 * Fills a lazy list with one row per asset, then one trailing view-more item. The loaded screen
 * state, view model, page counter and navigation callback are passed to the helpers that build the
 * row content and the closing item. As a LazyListScope function it adds all of these entries to
 * whatever scope it is invoked on.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel

class CaminoLandingRowLambda(
    private val assets: List<CaminoBrillanteItemAsset>,
    private val currentState: CaminoBrillanteViewStates.LoadedData,
    private val viewModel: CaminoBrillanteViewModel,
    private val pageCount: MutableIntState,
    private val onNavigate: (CaminoBrillanteItemAsset?) -> Unit,
    private val endIndex: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // A null key gives each row a key from its position. Content types and item content come
        // from the same assets list as count, so each index maps to one asset.
        scope.items(
            count = assets.size,
            key = null as ((Int) -> Any)?,
            contentType = caminoLandingItemsContentType(assets),
            itemContent = caminoLandingItemContent(
                assets = assets,
                currentState = currentState,
                viewModel = viewModel,
                pageCount = pageCount,
                onNavigate = onNavigate,
                endIndex = endIndex,
            ),
        )
        // Added after the asset rows, so the view-more entry is always the last item of this
        // block.
        scope.item(content = ViewMoreItemLambda(onNavigate, currentState, pageCount))
    }
}
