/*
 * Builds the next PaymentTypeViewState. It copies the loaded data with one payment flag cleared
 * and puts that copy into the incoming view state. When no loaded data was given, it uses the
 * model's current state unchanged instead.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeStateUpdater(private val data: PaymentTypeViewStates.LoadedData?, private val model: PaymentTypeViewModel): Function1<PaymentTypeViewState, PaymentTypeViewState> {

    override fun invoke(viewState: PaymentTypeViewState): PaymentTypeViewState {
        // When data is null the let block is skipped and the elvis falls back to
        // model.currentState.state; when data is set but its inner data is null, the copy gets
        // null as its third argument.
        val viewStates = data?.let { loaded ->
            val paymentData = loaded.data
            // Keeps every property of the loaded data except the fourteenth, which is reset to false.
            loaded.copy(
                loaded.component1(),
                loaded.component2(),
                paymentData?.copy(
                    paymentData.component1(),
                    paymentData.component2(),
                    paymentData.component3(),
                    paymentData.component4(),
                    paymentData.component5(),
                    paymentData.component6(),
                    paymentData.component7(),
                    paymentData.component8(),
                    paymentData.component9(),
                    paymentData.component10(),
                    paymentData.component11(),
                    paymentData.component12(),
                    paymentData.component13(),
                    false,
                    paymentData.component15(),
                    paymentData.component16(),
                    paymentData.component17(),
                    paymentData.component18()
                )
            )
        } ?: model.currentState.state
        // The chosen state goes in as the first argument of copy, so every other property of the
        // incoming view state keeps its value.
        return viewState.copy(viewStates)
    }

}
