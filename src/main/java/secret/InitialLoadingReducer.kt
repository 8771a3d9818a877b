package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

class InitialLoadingReducer(
    private val loading: MaterialsViewStates.InitialLoading
) : (MaterialsViewState) -> MaterialsViewState {
    /**
     * Resets the given loading state so the loader shows.
     */
    override fun invoke(state: MaterialsViewState) =
        state.copy(materialsViewState = loading.copy(showLoader = true))
}
