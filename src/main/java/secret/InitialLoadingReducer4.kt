/*
 * Reduces any materials state to an InitialLoading view state with the loader shown, and copy
 * keeps every other field of the state.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

object InitialLoadingReducer4 : (MaterialsViewState) -> MaterialsViewState {
    override fun invoke(
        state: MaterialsViewState,
    ): MaterialsViewState = state.copy(
        materialsViewState = MaterialsViewStates.InitialLoading(
            showLoader = true,
        )
    )
}
