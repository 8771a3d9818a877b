package secret

import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Registers the Visa payment result and collects the resulting flow.
fun registerVisaPaymentCoroutine(
    viewModel: PaymentTypeViewModel,
    request: Ref.ObjectRef<VisaLogPaymentRequest>,
    loadedData: PaymentTypeViewStates.LoadedData,
    resultCollector: (
        PaymentTypeViewStates.LoadedData,
        PaymentTypeViewModel,
        Ref.ObjectRef<VisaLogPaymentRequest>,
    ) -> FlowCollector<Any?>,
): suspend CoroutineScope.() -> Unit = {
    val resultFlow = viewModel.registerVisaPaymentResultUseCase(request.element)
    resultFlow.collect(resultCollector(loadedData, viewModel, request))
}
