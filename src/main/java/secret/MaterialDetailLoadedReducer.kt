/*
 * Reducer that swaps the previous detail state's view state for a loaded view state built from the
 * resource's data, copying everything else unchanged.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

internal class MaterialDetailLoadedReducer(
    val resource: Resource<*>
): (MaterialDetailViewState) -> MaterialDetailViewState {
    override fun invoke(state: MaterialDetailViewState): MaterialDetailViewState {
        return state.copy(
            MaterialDetailViewStates.LoadedData(
                false, false, data = resource.data as PostModel?
            )
        )
    }
}
