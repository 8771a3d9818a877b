/*
 * Composable body that shows one of two suggested-cart checkout sections, choosing by the captured
 * sectionType and passing the same four price and unit strings to either one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.order.view.elements.SuggestedCartCheckoutOutSection
import com.oblavan.order.view.elements.SuggestedCartCheckoutSection

class SuggestedCartCheckoutLambda(
    val changed: Int,
    // 0 selects SuggestedCartCheckoutOutSection, any other value SuggestedCartCheckoutSection
    val sectionType: Int,
    val originalUnitPrice: String,
    val originalUnitOfMeasurement: String,
    val suggestedUnitPrice: String,
    val suggestedUnitOfMeasurement: String,
) : (Composer, Int) -> Unit {
    /**
     * Both branches pass the strings in the same order. Each derives its change mask from the
     * captured changed value with the lowest bit set, through updateChangedFlags; for example,
     * changed 0 becomes 1 before that call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (sectionType) {
            0 -> SuggestedCartCheckoutOutSection(
                originalUnitPrice,
                originalUnitOfMeasurement,
                suggestedUnitPrice,
                suggestedUnitOfMeasurement,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> SuggestedCartCheckoutSection(
                originalUnitPrice,
                originalUnitOfMeasurement,
                suggestedUnitPrice,
                suggestedUnitOfMeasurement,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
