/*
 * Wraps a view model as a function that forwards each PaymentTypeIntent to performAction.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeIntent
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

fun actionReference(viewModel: PaymentTypeViewModel): (PaymentTypeIntent) -> Unit {
    fun action(intent: PaymentTypeIntent) {
        viewModel.performAction(intent)
    }
    return ::action
}
