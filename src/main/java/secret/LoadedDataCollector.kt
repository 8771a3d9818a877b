/*
 * Reacts to Visa payment results for an already loaded payment screen; only successful results
 * emit a new view state, and the shared request's payment status chooses which one.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.model.VisaPaymentResultData
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class LoadedDataCollector(
    val it: PaymentTypeViewStates.LoadedData,
    val paymentTypeViewModel: PaymentTypeViewModel,
    val visaLogPaymentRequest: Ref.ObjectRef<VisaLogPaymentRequest?>
) : FlowCollector<VisaPaymentResultData> {
    override suspend fun emit(value: VisaPaymentResultData) {
        if (value.status == DataStatus.Success) {
            // The !! throws if the shared request is still null when a success arrives; a status
            // of exactly "0" gives the zero-status state, and any other value gives the other
            // state.
            if (visaLogPaymentRequest.element!!.paymentStatus == "0") {
                paymentTypeViewModel.emitViewState(PaymentStatusZeroState(it, paymentTypeViewModel, visaLogPaymentRequest))
            }else{
                paymentTypeViewModel.emitViewState(PaymentStatusOtherState(it, paymentTypeViewModel, visaLogPaymentRequest))
            }
        }
    }
}
