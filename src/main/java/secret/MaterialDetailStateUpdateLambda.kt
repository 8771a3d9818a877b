/*
 * Reducer that puts a loaded post into the material detail view state.
 */
package secret

import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

class MaterialDetailStateUpdateLambda(
    private val loadedData: MaterialDetailViewStates.LoadedData?,
    private val model: PostModel,
    private val viewModel: MaterialDetailViewModel
) : (MaterialDetailViewState) -> MaterialDetailViewState {

    /**
     * With loadedData present, it is copied with its first two values set to false, its third kept
     * and the post replaced by model; otherwise the view model's current materialsViewState is
     * used.
     */
    override fun invoke(it: MaterialDetailViewState) =
        it.copy(loadedData?.copy(false, false, loadedData.component3(), model) ?: viewModel.currentState.materialsViewState)

}
