/*
 * Reducer that stores the given types as the temporary selection when the materials state holds
 * loaded data. For any other state it returns a copy with the inner state unchanged.
 */
package secret

import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

internal class MaterialsStateReducer(
    private val selectedTypes: List<TypeModel>
) : (MaterialsViewState) -> MaterialsViewState {

    override fun invoke(
        state: MaterialsViewState
    ): MaterialsViewState = state.copy(
        materialsViewState = (state.materialsViewState as? MaterialsViewStates.LoadedData)
            ?.copy(selectedTypesTemp = selectedTypes) ?: state.materialsViewState
    )
}
