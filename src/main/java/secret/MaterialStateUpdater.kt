/*
 * Builds a reducer that turns a material detail view state into one holding the loaded post model.
 */
package secret

import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

class MaterialStateUpdater(
    private val loadedData: MaterialDetailViewStates.LoadedData?,
    private val model: PostModel,
    private val viewModel: MaterialDetailViewModel
) : (MaterialDetailViewState) -> MaterialDetailViewState {
    /**
     * With loaded data present, its copy stops the loader and refresh indicator and carries the
     * model; with null loaded data, the view model's current materials view state is kept instead.
     */
    override fun invoke(state: MaterialDetailViewState): MaterialDetailViewState = state.copy(
        materialsViewState = loadedData?.copy(
            showLoader = false,
            isRefreshing = false,
            data = model
        ) ?: viewModel.currentState.materialsViewState
    )
}
