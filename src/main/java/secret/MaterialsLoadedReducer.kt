/*
 * Reduces the materials state to its loaded form, with the loader and refresh indicators switched
 * off on the given data.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

class MaterialsLoadedReducer(
    private val loadedData: MaterialsViewStates.LoadedData?,
    private val viewModel: MaterialsViewModel,
) : (MaterialsViewState) -> MaterialsViewState {
    override operator fun invoke(state: MaterialsViewState): MaterialsViewState {
        // If loadedData is null, the view model's current materials state is used as it is, with
        // its flags left unchanged.
        return state.copy(
            materialsViewState = loadedData?.copy(
                showLoader = false,
                isRefreshing = false
            ) ?: viewModel.currentState.materialsViewState
        )
    }
}
