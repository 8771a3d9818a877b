/*
 * Sets the order view model's condition flag back to false each time it runs.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel

internal class ResetConditionAction(
    private val viewModel: OrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.condition.value = false
    }
}
