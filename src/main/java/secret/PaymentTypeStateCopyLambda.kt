/*
 * Copies a PaymentTypeViewState with its first property replaced. When loadedData is present, the
 * new value is loadedData copied with its first argument set to false; otherwise it is the view
 * model's currentState.state.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeStateCopyLambda(
    val loadedData: PaymentTypeViewStates.LoadedData?,
    val viewModel: PaymentTypeViewModel
) : kotlin.Function1<PaymentTypeViewState, PaymentTypeViewState> {
    override fun invoke(p1: PaymentTypeViewState): PaymentTypeViewState {
        return p1.copy(
            loadedData?.copy(false) ?: viewModel.currentState.state
        )
    }
}
