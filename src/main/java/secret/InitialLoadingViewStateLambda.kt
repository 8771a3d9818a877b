/*
 * Builds a state reducer that returns the given view state with its first property replaced by a
 * copy of the captured initial-loading state whose first two constructor values are false.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

internal class InitialLoadingViewStateLambda(
    private val initialLoading: MaterialDetailViewStates.InitialLoading,
) : (MaterialDetailViewState) -> MaterialDetailViewState {
    override fun invoke(state: MaterialDetailViewState): MaterialDetailViewState {
        return state.copy(initialLoading.copy(false, false))
    }

}
