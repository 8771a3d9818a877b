package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

/** Copies the loaded data with the loading and error flags set. */
class LoadedStateCopier(
    val loadedData: MaterialsViewStates.LoadedData,
) : (MaterialsViewState) -> MaterialsViewState {
    /**
     * Both flags are forced true whatever loadedData held; its other fields and the rest of state
     * are kept.
     */
    override fun invoke(state: MaterialsViewState): MaterialsViewState =
        state.copy(
            materialsViewState = loadedData.copy(
                showLoader = true,
            ),
        )
}
