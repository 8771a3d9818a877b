/*
 * Holds price display values and, when composed, renders one of two SuggestedCartPrices
 * composables, passing both the same five arguments. Variant 0 picks the bottom-sheet version from
 * capabilities; any other variant picks the one from home popups.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.SuggestedCartPrices

class SuggestedCartPricesComposable(
    private val price: String,
    private val originalPrice: String,
    private val hasDiscount: Boolean,
    private val discountLabel: String,
    private val currency: String,
    private val variant: Int
) {
    @Composable
    fun invoke() {
        // For example, variant 1 or -1 both render the popups version.
        when (variant) {
            0 -> SuggestedCartPrices(
                price = price,
                originalPrice = originalPrice,
                hasDiscount = hasDiscount,
                discountLabel = discountLabel,
                currency = currency
            )
            else -> com.oblavan.home.popups.view.SuggestedCartPrices(
                price = price,
                originalPrice = originalPrice,
                hasDiscount = hasDiscount,
                discountLabel = discountLabel,
                currency = currency
            )
        }
    }
}
