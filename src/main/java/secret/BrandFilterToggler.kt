/*
 * On a brand click, it dispatches a toggle intent for that brand with false, then ApplyFilters, so
 * the filters are applied after the toggle has been sent.
 */
package secret

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.intents.MaterialsIntent

internal class BrandFilterToggler constructor(private val onIntent: (MaterialsIntent) -> Unit): (BrandModel) -> Unit {
    override fun invoke(brand: BrandModel){
        MaterialsIntent.ToggleBrandFilterItem(
            brand, false
        ).also { onIntent.invoke(it) }
        MaterialsIntent.ApplyFilters.also { onIntent.invoke(it) }
    }
}
