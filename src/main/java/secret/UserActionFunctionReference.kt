/*
 * Function object that passes every payment methods intent straight to the view model's
 * userAction, usable wherever an intent handler lambda is expected.
 */
package secret

import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel

class UserAction(
    private val viewModel: PaymentMethodsViewModel
) : (PaymentMethodsIntent) -> Unit {
    override fun invoke(intent: PaymentMethodsIntent) {
        viewModel.userAction(intent)
    }
}
