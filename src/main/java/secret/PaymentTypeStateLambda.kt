/*
 * State reducer for the payment type screen that copies the incoming view state and replaces its
 * first constructor field.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

internal class PaymentTypeStateLambda(
    private val data: PaymentTypeViewStates.LoadedData?,
    private val viewModel: PaymentTypeViewModel
) : (PaymentTypeViewState) -> PaymentTypeViewState {
    override fun invoke(v: PaymentTypeViewState): PaymentTypeViewState {
        // With loaded data present, that data is used with showLoader set to true; when data is
        // null, the view model's currentState.state is used instead.
        return v.copy(data?.copy(showLoader = true) ?: viewModel.currentState.state)
    }
}
