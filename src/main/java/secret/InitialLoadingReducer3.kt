/*
 * Reduces a material detail view state by copying it with the captured InitialLoading state, after
 * that state's first two constructor values are set to false.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

class InitialLoadingReducer3(
    private val loading: MaterialDetailViewStates.InitialLoading,
) : (MaterialDetailViewState) -> MaterialDetailViewState {
    override fun invoke(viewState: MaterialDetailViewState): MaterialDetailViewState =
        viewState.copy(loading.copy(false, false))
}
