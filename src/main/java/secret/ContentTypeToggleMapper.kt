/*
 * Wraps a chosen content type in an intent that toggles that type in the materials filter, and
 * passes it to onIntent.
 */
package secret

import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.presentation.intents.MaterialsIntent

class ContentTypeToggleMapper(
    private val onIntent: (MaterialsIntent) -> Unit
) : (TypeModel) -> Unit {

    override fun invoke(contentType: TypeModel) {
        onIntent(MaterialsIntent.ToggleContentTypesFilterItem(contentType))
    }
}
