/*
 * Builds a state-update function that copies the current material detail state, replacing its
 * first constructor property with the captured loaded data marked fullscreen.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

internal class MaterialDetailStateLambda(private val data:MaterialDetailViewStates.LoadedData?, private val viewModel:MaterialDetailViewModel) : (MaterialDetailViewState) -> MaterialDetailViewState {

    override fun invoke(current:MaterialDetailViewState):MaterialDetailViewState {
        // When no loaded data was captured, it falls back to the view model's current materials
        // view state, whose fullscreen flag is left unchanged.
        return current.copy(data?.copy(isFullscreen = true) ?: viewModel.currentState.materialsViewState)
    }
}
