/*
 * Collects QR configuration results for the confirmation screen. On success it rebuilds the view
 * model's screen data, publishes it and starts BelPay with the received credentials. On error it
 * shows a message and navigates back. Null values and any other status are ignored.
 */
package secret

import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.model.belpay.BelpayQRConfigurationData
import com.oblavan.payment.model.belpay.BelpayQRConfirmationData
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationIntent
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel

import kotlinx.coroutines.flow.FlowCollector

import unnamed.ComposeLayoutHelper

class QRConfirmationCollector(
    private val viewModel: QRConfirmationViewModel,
    private val intent: QRConfirmationIntent
) : FlowCollector<BelpayQRConfigurationData?> {

    override suspend fun emit(value: BelpayQRConfigurationData?) {
        if (value?.status == DataStatus.Success) {
            val configuration = value.configuration
            val expirationDays = getValueOrEmpty(configuration?.expirationDays)

            // The new data is a copy of the current view model data, so fields not set here keep
            // their previous values. The copy is assigned before emitData reads it.
            viewModel.data = with(viewModel) {
                data.copy(
                    status = DataStatus.Success,
                    consultantCode = consultoraUtils.consultoraCode ?: "",
                    consultantName = consultoraUtils.consultantName ?: "",
                    paymentDescription = ComposeLayoutHelper.buildTitle(
                        "Pago Código QR - ",
                        consultoraUtils.consultoraCode
                    ),
                    expirationDays = expirationDays,
                    totalDebt = getFormattedPrice(
                        data.paymentConfigData?.debt?.debt,
                        currencyLabel = CurrencyLabel.SECONDARY
                    ),
                    ctaLabel = if (data.paymentMethod?.codigo == "QR") "Generar Código QR" else "Pagar"
                )
            }

            viewModel.emitData(viewModel.data)

            // The cast assumes the collector was built with FetchQRConfirmationData. Any other
            // intent throws ClassCastException here, after the data has already been emitted.
            val data = intent as QRConfirmationIntent.FetchQRConfirmationData
            // BelPay starts only after the success data has been published, and it uses
            // credentials from the same configuration.
            viewModel.initBelPay(
                data.context,
                configuration?.user ?: "",
                configuration?.password ?: "",
                configuration?.keyApi ?: ""
            )
        } else if (value?.status == DataStatus.Error) {
            viewModel.showErrorMessage("No pudimos procesar el pago. Intentelo nuevamente.")
            viewModel.sendNavEffect(QRConfirmationPreviousScreenAction)
        }
    }
}
