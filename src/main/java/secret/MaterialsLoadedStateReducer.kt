/*
 * Builds a freshly loaded materials state from lists that have already been fetched. As a
 * (MaterialsViewState) -> MaterialsViewState function, it is applied to the current state, and
 * copy keeps every field other than materialsViewState.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.models.MaterialsScreenDataModel

class MaterialsLoadedStateReducer(
    private val brands: List<BrandModel>,
    private val dataResource: Resource<List<MaterialListItem.MaterialModel>?>,
    private val categories: List<MaterialListItem.MaterialCategory>,
    private val sortOptions: List<MaterialListItem.FilterCategoryCoachMarkItem.SortOption>,
    private val highlights: List<MaterialListItem.HighlightModel>,
    private val promotions: List<MaterialListItem.PromotionalMaterialModel>
) : (MaterialsViewState) -> MaterialsViewState  {
    override fun invoke(state: MaterialsViewState): MaterialsViewState {
        // The first brand becomes both selectedBrand and brand; an empty list leaves both null.
        val selectedBrand = brands.firstOrNull()
        // This resets the category, the material, loading and the filter flag. Null resource data
        // becomes an empty materialItems list.
        return state.copy(
            materialsViewState = MaterialsViewStates.LoadedData(
                selectedBrand = selectedBrand,
                selectedCategory = null,
                brand = selectedBrand,
                selectedMaterial = null,
                isLoading = false,
                isFilterApplied = false,
                screenData = MaterialsScreenDataModel(
                    brands = brands,
                    categories = categories,
                    sortOptions = sortOptions,
                    highlights = highlights,
                    materialItems = dataResource.data.orEmpty(),
                    promotions = promotions
                )
            )
        )
    }
}
