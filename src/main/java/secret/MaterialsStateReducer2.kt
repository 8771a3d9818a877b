/*
 * State reducer that resets the materials filters. When the screen holds loaded data, it makes the
 * first brand both the temporary and the applied brand, clears both tag selections, and empties
 * the temporary quantity, type and category lists. Any other view state is returned unchanged.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

object MaterialsStateReducer2 : (MaterialsViewState) -> MaterialsViewState {
    override fun invoke(it: MaterialsViewState): MaterialsViewState {
        // first() throws NoSuchElementException if the loaded brand list is empty.
        return it.copy(
            materialsViewState = (it.materialsViewState as? MaterialsViewStates.LoadedData)
                ?.let { loaded ->
                    loaded.copy(
                        selectedBrandTemp = (loaded.data.brands).first(),
                        selectedTagTemp = null,
                        selectedBrand = loaded.data.brands.first(),
                        postQuantitySelectedTemp = emptyList(),
                        selectedTypesTemp = emptyList(),
                        selectedCategoriesTemp = emptyList(),
                        selectedTag = null
                    )
                } ?: it.materialsViewState
        )
    }
}
