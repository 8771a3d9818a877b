/*
 * Replaces the materials view state with the captured loaded data, with its loader and refreshing
 * flags cleared.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

class LoadedDataStateReducer4(
    private val data: MaterialsViewStates.LoadedData?,
    private val viewModel: MaterialsViewModel,
) : (MaterialsViewState) -> MaterialsViewState {
    override fun invoke(
        state: MaterialsViewState,
    ): MaterialsViewState = state.copy(
        materialsViewState = data?.copy(showLoader = false, isRefreshing = false)
            ?: viewModel.currentState.materialsViewState
    )
}
