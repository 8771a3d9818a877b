package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

/** Copies the loaded data with the loader shown. */
class LoadedStateCopier(
    val loadedData: MaterialsViewStates.LoadedData,
) : (MaterialsViewState) -> MaterialsViewState {
    /**
     * Only showLoader is forced true; isRefreshing, the other fields and the rest of state are
     * kept.
     */
    override fun invoke(state: MaterialsViewState): MaterialsViewState =
        state.copy(
            materialsViewState = loadedData.copy(
                showLoader = true,
            ),
        )
}
