/*
 * Turns a chosen content type into two intents sent in order: toggle that type in the content-type
 * filter, then apply filters, so each toggle takes effect at once.
 */
package secret

import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.presentation.intents.MaterialsIntent

class ContentTypeToggleLambda(
    private val f: (MaterialsIntent) -> Unit
) : (TypeModel) -> Unit {

    override fun invoke(type: TypeModel) {
        f(MaterialsIntent.ToggleContentTypesFilterItem(type))
        f(MaterialsIntent.ApplyFilters)
    }

}
