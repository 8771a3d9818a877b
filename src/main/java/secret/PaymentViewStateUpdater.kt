/*
 * State reducer that marks payment data as loaded. It copies loadedData, sets isLoaded to true and
 * isLoading to false, fills pan and transactionTime from the visa log reference, and puts the
 * result into the current state.
 */
package secret

import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.utils.DateUtils
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

import kotlin.jvm.internal.Ref

class PaymentViewStateUpdater(
	private val loadedData: PaymentTypeViewStates.LoadedData?,
	private val viewModel: PaymentTypeViewModel,
	private val visaLogRef: Ref.ObjectRef<VisaLogPaymentRequest>
) : Function1<PaymentTypeViewState, PaymentTypeViewState> {
	override fun invoke(currentState: PaymentTypeViewState): PaymentTypeViewState {
		// When loadedData is null, viewModel.currentState.state is used instead. When its data is
		// null, the copy keeps data null. The reference's element is read at invoke time, and
		// transactionTime stays null when transactionDateTime is null.
		return currentState.copy(
			loadedData?.copy(
				data = loadedData.data?.copy(
					isLoaded = true,
					pan = visaLogRef.element.visa?.pan,
					transactionTime = visaLogRef.element.transactionDateTime?.let(DateUtils::convertToTime),
					isLoading = false
				)
			) ?: viewModel.currentState.state
		)
	}
}
