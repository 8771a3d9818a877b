/*
 * Wraps a brand in a ToggleBrandFilterItem intent and hands it to the captured onToggle callback.
 */
package secret

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.intents.MaterialsIntent

 class ToggleBrandFilterLambda(
    val onToggle: (MaterialsIntent) -> Unit
) : (BrandModel) -> Unit {

    override fun invoke(brandItem: BrandModel) {
        onToggle(MaterialsIntent.ToggleBrandFilterItem(brandItem))
    }

}
