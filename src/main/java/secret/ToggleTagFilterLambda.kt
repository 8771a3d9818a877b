/*
 * Forwards a tapped tag to onIntent as a ToggleTagFilterItem intent for the materials screen.
 */
package secret

import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.presentation.intents.MaterialsIntent

class ToggleTagFilterLambda(
    val onIntent: (MaterialsIntent) -> Unit,
) : (TagModel) -> Unit {
    override fun invoke(p1: TagModel) {
        onIntent(MaterialsIntent.ToggleTagFilterItem(p1))
    }
}
