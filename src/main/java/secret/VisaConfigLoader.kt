/*
 * Collects the Visa configuration flow from the view model's use case, giving each value to a
 * VisaConfigCollector along with the current state when it is LoadedData.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import kotlin.jvm.functions.Function2

suspend fun VisaConfigLoader(
    viewModel: PaymentTypeViewModel,
    collector: Function2<Any?, Any?, Any?>
) {
    val state = viewModel.getCurrentState().getState()
    // Any other state type is passed on as null.
    val loadedData = if (state is PaymentTypeViewStates.LoadedData) state else null
    viewModel.getVisaConfigUseCase.getVisaConfigUseCase().collect(
        VisaConfigCollector(viewModel, collector, loadedData)
    )
}
