/*
 * Reducer that copies the given view state with a LoadedData state built from the view model's
 * payment type data. The data is read at the moment the reducer runs.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class LoadedDataReducer2(
  val viewModel: PaymentTypeViewModel
) : Function1<PaymentTypeViewState, PaymentTypeViewState> {
  public override operator fun invoke(state: PaymentTypeViewState): PaymentTypeViewState {
    val data = viewModel.paymentTypeData
    return state.copy(PaymentTypeViewStates.LoadedData(data = data))
  }
}
