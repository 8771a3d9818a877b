/*
 * Reducer that replaces the inner view state with LoadedData carrying the captured model, with its
 * first flag set to false.
 */
package secret

import com.oblavan.category.intents.CatalogViewState
import com.oblavan.category.intents.CatalogViewStates
import com.oblavan.category.models.CatalogScreenDataModel
import kotlin.jvm.internal.Lambda

class CatalogLoadedStateLambda(@JvmField val model: CatalogScreenDataModel) :
    Lambda<CatalogViewState>(1), Function1<CatalogViewState, CatalogViewState> {
    /**
     * Returns a copy, so the incoming state object is left unchanged.
     */
    override fun invoke(state: CatalogViewState): CatalogViewState {
        // The second flag keeps its default value
        return state.copy(CatalogViewStates.LoadedData(false, data = model))
    }
}
