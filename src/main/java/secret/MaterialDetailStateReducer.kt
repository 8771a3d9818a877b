package secret

import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

class MaterialDetailStateReducer(
    val loaded: MaterialDetailViewStates.LoadedData?,
    val post: PostModel,
    val viewModel: MaterialDetailViewModel
) : (MaterialDetailViewState) -> MaterialDetailViewState {
    /**
     * With loaded data present, it is marked loading and post is swapped
     * in. When it is null, the view model's current state is kept.
     */
    override fun invoke(it: MaterialDetailViewState) = it.copy(
        materialsViewState = loaded?.copy(showLoader = true, data = post)
            ?: viewModel.currentState.materialsViewState
    )
}
