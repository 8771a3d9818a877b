/*
 * Handles each VisaConfigData emission by its status. Success starts a counter request authorized
 * with a Basic header holding the Base64 access key id, and collects it into
 * GetNextCounterCollector with the same view model, callback and loaded data. Error logs and emits
 * VisaErrorViewState, and Loading re-emits PaymentTypeLoadedStateReducer.
 */
package secret

import android.util.Base64
import android.util.Log
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.model.VisaConfigData
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import kotlinx.coroutines.flow.FlowCollector

private class VisaConfigCollector(
    private val viewModel: PaymentTypeViewModel,
    private val callback: (Boolean, String) -> Unit,
    private val loadedData: PaymentTypeViewStates.LoadedData,
) : FlowCollector<VisaConfigData> {
    override suspend fun emit(value: VisaConfigData) {
        this.handleVisaConfig(value)
    }

    private suspend fun handleVisaConfig(configData: VisaConfigData) {
        if (configData.status == DataStatus.Success) {
            // collect suspends until the counter flow finishes, so emit returns, and the next
            // config is handled, only afterwards.
            viewModel.getNextCounterUseCase.invoke("Basic " + Base64.encodeToString(configData.data?.data?.accessKeyId?.toByteArray(), Base64.NO_WRAP)).collect(GetNextCounterCollector(viewModel, configData, callback, loadedData))
        }

        if (configData.status == DataStatus.Error) {
            Log.e("VisaNet", "Error: ${configData.data}")
            viewModel.emitViewState(
                reducer = VisaErrorViewState(loadedData, viewModel)
            )
        }
        if (configData.status == DataStatus.Loading) {
            viewModel.emitViewState(
                reducer = PaymentTypeLoadedStateReducer(loadedData, viewModel)
            )
        }
    }
}
