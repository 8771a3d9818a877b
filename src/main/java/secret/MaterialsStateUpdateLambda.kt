/*
 * Puts a freshly loaded category list into the materials view state as its fifth property, while
 * any inner state that is not LoadedData is left unchanged.
 */
package secret

import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

class MaterialsStateUpdateLambda(val loadedItems: List<CategoryModel>) : Function1<MaterialsViewState, MaterialsViewState> {
    override fun invoke(materialsViewState: MaterialsViewState): MaterialsViewState {
        // The as? cast gives null for any other inner state, so the elvis keeps that state and
        // only the outer copy is made.
        val loadedData = materialsViewState.materialsViewState as? MaterialsViewStates.LoadedData
        // Only the fifth property is replaced; all others keep their current values.
        val copyWithLoadedItems: MaterialsViewStates = loadedData?.copy(
            loadedData.component1(),
            loadedData.component2(),
            loadedData.component3(),
            loadedData.component4(),
            loadedItems
        ) ?: materialsViewState.materialsViewState
        // The outer state is always copied, even when the inner state is unchanged.
        return materialsViewState.copy(copyWithLoadedItems)
    }
}
