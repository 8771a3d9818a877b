package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

class InitialLoadingReducer(
    private val loading: MaterialsViewStates.InitialLoading
) : (MaterialsViewState) -> MaterialsViewState {
    /**
     * Resets the given loading state so the loader shows and any earlier error flag is cleared.
     */
    override fun invoke(state: MaterialsViewState) =
        state.copy(viewState = loading.copy(hideLoading = false, error = false))
}
