/*
 * Sends a tag-filter toggle intent to the given callback, then an apply-filters intent, always in
 * that order.
 */
package secret

import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.presentation.intents.MaterialsIntent

internal class ToggleTagFilterAction(
    private val callback: (MaterialsIntent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val itemPayload = MaterialsIntent.ToggleTagFilterItem(TagModel())
        callback(itemPayload)
        callback(MaterialsIntent.ApplyFilters)
    }
}
