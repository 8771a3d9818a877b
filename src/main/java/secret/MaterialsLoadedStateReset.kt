/*
 * Rebuilds the materials view state by copying the current LoadedData with its selected brand,
 * types and categories taken from itself. Any other kind of view state passes through unchanged.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

internal object MaterialsLoadedStateReset : (MaterialsViewState) -> MaterialsViewState {
    override fun invoke(state: MaterialsViewState): MaterialsViewState {
        // as? yields null for any state that is not LoadedData, and the elvis then puts the
        // existing materialsViewState back in place.
        return state.copy(
            materialsViewState = (state.materialsViewState as? MaterialsViewStates.LoadedData)
                ?.let { loadedData ->
                    loadedData.copy(
                        selectedBrand = loadedData.selectedBrand,
                        selectedTypes = loadedData.selectedTypes,
                        selectedCategories = loadedData.selectedCategories
                    )
                } ?: state.materialsViewState
        )
    }
}
