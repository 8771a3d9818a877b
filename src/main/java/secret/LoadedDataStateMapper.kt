/*
 * Replaces the state's materialsViewState with a copy of the given LoadedData, keeping the current
 * value when that LoadedData is null.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

internal class LoadedDataStateMapper(private val loadedData: MaterialsViewStates.LoadedData?) :
    (MaterialsViewState) -> MaterialsViewState {
    override fun invoke(state: MaterialsViewState): MaterialsViewState {
        // Each Temp field is copied from loadedData itself, so the new value matches loadedData in
        // those four fields.
        return state.copy(materialsViewState = loadedData?.copy(
            selectedBrandTemp = loadedData.selectedBrandTemp,
            selectedTypesTemp = loadedData.selectedTypesTemp,
            selectedTagTemp = loadedData.selectedTagTemp,
            selectedCategoriesTemp = loadedData.selectedCategoriesTemp,
        ) ?: state.materialsViewState)
    }
}
