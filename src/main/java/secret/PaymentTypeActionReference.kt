package secret

import com.oblavan.payment.type.intent.PaymentTypeIntent
import com.oblavan.payment.type.navigation.userAction
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

fun actionReference(viewModel: PaymentTypeViewModel): (PaymentTypeIntent) -> Unit {
    fun action(intent: PaymentTypeIntent) {
        viewModel.userAction(intent)
    }
    // Each call of the returned reference forwards its intent to userAction.
    return ::action
}
