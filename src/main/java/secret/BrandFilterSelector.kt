/*
 * Selects one brand and applies the filters by dispatching a toggle intent, then an apply intent.
 */
package secret

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.models.Brands

class BrandFilterSelector(
    private val dispatch: (MaterialsIntent) -> Unit,
    private val loadedData: MaterialsViewStates.LoadedData,
) : () -> Unit {
    override fun invoke() {
        // Falls back from the Brands.ALL id match to the first loaded brand, then to a default
        // BrandModel when the list is empty.
        val allBrand = loadedData.data.brands.find { it.id == Brands.ALL.id.toString() }
            ?: loadedData.data.brands.firstOrNull()
            ?: BrandModel()

        dispatch(MaterialsIntent.ToggleBrandFilterItem(allBrand))
        dispatch(MaterialsIntent.ApplyFilters)
    }
}
