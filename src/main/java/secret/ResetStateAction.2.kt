/*
 * Resets two shared states by an action code fixed at construction. Codes 0 and 1 write fresh
 * default values, and every other code copies the secondary value into the primary.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.offers.models.data.BrandDataItem

internal class ResetStateAction(
    private val primaryState: MutableState<Any>,
    private val secondaryState: MutableState<Any>,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                primaryState.value = AnnotationModel()
                secondaryState.value = true to true
            }
            1 -> {
                // If a screen section is on top of the analytics stack, it is removed before the
                // brand and category values reset.
                AnalyticsSectionStack.getLastScreenSection()?.also { AnalyticsSectionStack.removeScreenFromTop(it) }
                primaryState.value = BrandDataItem()
                secondaryState.value = CategoryDataItem()
            }
            2 -> {
                primaryState.value = secondaryState.value
            }
            else -> {
                primaryState.value = secondaryState.value
            }
        }
    }
}
