/*
 * Composable wrapper that draws one of four multi-billing date elements, chosen by kind, each with
 * the same modifier and label.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.order.view.elements.MultiBillingBilledDate
import com.oblavan.order.view.elements.MultiBillingExpiredDate
import com.oblavan.order.view.elements.MultiBillingLockedDate
import com.oblavan.order.view.elements.MultiBillingSelectedDate

class MultiBillingDateComposable(private val modifier: Modifier, private val label: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // 0 shows billed, 1 expired and 2 locked; any other value, including a negative one, shows
        // the selected date.
        when (kind) {
            0 -> MultiBillingBilledDate(modifier, label)
            1 -> MultiBillingExpiredDate(modifier, label)
            2 -> MultiBillingLockedDate(modifier, label)
            else -> MultiBillingSelectedDate(modifier, label)
        }
    }
}
