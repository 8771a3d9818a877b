/*
 * Reducer that sets selectedTagTemp to the given tag when the inner view state is LoadedData; for
 * any other inner state it returns a copy with that state unchanged.
 */
package secret

import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

class TagModelStateReducer(
    private val tagModel: TagModel,
) : (MaterialsViewState) -> MaterialsViewState {

    override fun invoke(state: MaterialsViewState): MaterialsViewState = state.copy(
        materialsViewState = (state.materialsViewState as? MaterialsViewStates.LoadedData)?.copy(
            selectedTagTemp = tagModel
        ) ?: state.materialsViewState
    )
}
