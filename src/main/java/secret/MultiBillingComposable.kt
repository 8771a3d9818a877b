/*
 * A composable wrapper that renders the multi-billing date either as a header or as a toggle,
 * passing the same date, change callback and title action to both.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.order.view.elements.MultiBillingHeader
import com.oblavan.order.view.elements.MultiBillingToggle

class MultiBillingComposable(
    private val billingDate: MultiBillingDate,
    private val onChange: (Int) -> Unit,
    private val onAction: () -> Unit,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Only variant 0 picks the header. Every other value, negative ones included, falls
        // through to the toggle.
        when (variant) {
            0 -> MultiBillingHeader(date = billingDate, onDateClickToggle = onChange, onTitleClick = onAction)
            else -> MultiBillingToggle(multiBillingDates = billingDate, onDateClickToggle = onChange, onTitleClick = onAction)
        }
    }
}
