/*
 * Reducer for the payment-type view state: held loaded data has its item marked selected and
 * disabled, otherwise the view model's current state is reused.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeStateMapper(
  private val vs: PaymentTypeViewStates.LoadedData?,
  private val viewModel: PaymentTypeViewModel,
) : (PaymentTypeViewState) -> PaymentTypeViewState {

  override fun invoke(state: PaymentTypeViewState): PaymentTypeViewState {
    val list = if (vs != null) {

      val data = vs.data

      // When data is null it stays null, so only an existing item gets selected = true and enabled
      // = false.
      vs.copy(data = data?.copy(selected = true, enabled = false)) ?: viewModel.currentState.state

    } else {

      viewModel.currentState.state
    }

    return state.copy(list)
  }
}
