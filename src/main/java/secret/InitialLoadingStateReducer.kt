/*
 * Maps any catalog view state to a copy whose first copy argument is InitialLoading(true).
 */
package secret

import com.oblavan.category.intents.CatalogViewState
import com.oblavan.category.intents.CatalogViewStates

object InitialLoadingStateReducer : (CatalogViewState) -> CatalogViewState {
    override operator fun invoke(p1: CatalogViewState): CatalogViewState {
        return p1.copy(CatalogViewStates.InitialLoading(true))
    }
}
