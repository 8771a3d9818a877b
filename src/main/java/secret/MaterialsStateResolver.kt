/*
 * Builds the next materials view state. If loaded data was captured, a copy with showLoader set to
 * true replaces the nested state. If it is null, the view model's current nested state is reused
 * unchanged, and the rest of the state is kept.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

class MaterialsStateResolver(
    val loadedData: MaterialsViewStates.LoadedData?,
    val viewModel: MaterialsViewModel,
) : (MaterialsViewState) -> MaterialsViewState {
    override fun invoke(state: MaterialsViewState): MaterialsViewState =
        state.copy(
            materialsViewState = loadedData?.copy(
                showLoader = true,
            ) ?: viewModel.currentState.materialsViewState,
        )
}
