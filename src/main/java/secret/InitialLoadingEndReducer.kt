package secret

import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

/**
 * Ends the material detail's initial loading after a failed fetch: the captured loading state is
 * kept with its loader hidden.
 */
internal class InitialLoadingEndReducer(
    private val loading: MaterialDetailViewStates.InitialLoading
) : (MaterialDetailViewState) -> MaterialDetailViewState {
    override fun invoke(state: MaterialDetailViewState): MaterialDetailViewState =
        state.copy(loading.copy(showLoader = false))
}
