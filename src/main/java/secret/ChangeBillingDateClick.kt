/*
 * Click handler that first hides the given visibility state, then sends a ChangeMultiBillingDate
 * intent built with the value 2.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.order.intents.OrderIntent

internal class ChangeBillingDateClick(
    private val visibilityState: MutableState<Boolean>,
    private val onDateSelected: (OrderIntent.ChangeMultiBillingDate) -> Unit
) : () -> Unit {

    override fun invoke() {
        visibilityState.value = false
        onDateSelected.invoke(OrderIntent.ChangeMultiBillingDate(2))
    }
}
