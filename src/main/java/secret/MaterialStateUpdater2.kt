/*
 * State reducer that replaces only the materials view state inside a MaterialDetailViewState and
 * keeps every other field of the incoming state.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

class MaterialStateUpdater2(
    private val loadedData: MaterialDetailViewStates.LoadedData?,
    private val viewModel: MaterialDetailViewModel
) : (MaterialDetailViewState) -> MaterialDetailViewState {
    override fun invoke(state: MaterialDetailViewState): MaterialDetailViewState {
        // If loaded data is present, it is copied with fullscreen turned off. If it is null, the
        // view model's current materials state is used instead.
        val newState = loadedData?.copy(isFullscreen = false)
            ?: viewModel.currentState.materialsViewState
        return state.copy(materialsViewState = newState)
    }
}
