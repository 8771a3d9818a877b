/*
 * Turns flow emissions into updates on an agile payment form view model. Each instance serves one
 * flow, and caseIndex, fixed at construction, picks the branch. The configuration branch starts an
 * approval call when the configuration succeeds, or stops loading and shows an error when it
 * fails. The approval branch waits for a final result, then stops loading, logs a popup analytics
 * event, rebuilds formData with the result fields and emits it. The collector keeps no state of
 * its own: it only reads and replaces viewModel.formData and calls view model methods.
 */
package secret

import android.os.Bundle
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.AgileConfigurationResponseData
import com.oblavan.payment.model.agile.AgileFormData
import com.oblavan.payment.model.agile.AgilePaymentApproveResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector used by [AgileFormViewModel]: case 0 handles the payment approval
 * result, every other case handles the configuration response.
 */
class AgileApprovalCollector2(
    private val viewModel: AgileFormViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Each value is cast to the type its branch expects, so a collector built with the wrong
     * caseIndex throws ClassCastException on its first emission.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val payment = value as AgilePaymentApproveResponseData
                // Only Success and Error are handled, and any other status is ignored.
                if (payment.status == DataStatus.Success || payment.status == DataStatus.Error) {

                    viewModel.emitLoading(false)
                    // The result counts as approved only when dataDO.code equals "0000", and a
                    // null dataDO counts as rejected.
                    val approved = payment.dataDO?.code == "0000"

                    // ---------------- analytics ----------------
                    val popupBundle = Bundle()
                    // Joins payment kind and outcome, so an approved full payment gives "pago
                    // total :: confirmado".
                    val popupType = if (viewModel.formData.isFullPayment) {
                        "pago total"
                    } else {
                        "pago parcial"
                    } + " :: " + if (approved) {
                        "confirmado"
                    } else {
                        "rechazado"
                    }
                    popupBundle.putString("pop_up_type", popupType)

                    // The event is logged for approved and rejected results alike, under the
                    // current section of AnalyticsSectionStack.
                    viewModel.analyticsWrapper.trackAnalyticsEvent(
                        "view_popup",
                        "",
                        AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        "",
                        popupBundle
                    )

                    // ---------------- apply to formData ----------------
                    val transactionId = payment.dataDO?.payOnlineResultLogId
                        ?.toString() ?: "-"

                    // all but the last two digits are masked
                    val maskedCard =
                        viewModel.formData.cardNumber
                            .let { raw ->
                                val mask = "*".repeat(raw.length - 2) + raw.substring(
                                    raw.length - 2
                                )
                                // A 16-character number gives 14 asterisks followed by its last
                                // two characters. The number needs at least two characters,
                                // because otherwise repeat gets a negative count and throws.
                                mask
                            }

                    val formattedTime =
                        CommonUtils.formatDateToString(pattern = "yyyy-MM-dd' 'HH:mm:ss")

                    // Every argument reads the old formData, since arguments are evaluated before
                    // the assignment. The amount fields become null when the payment is rejected,
                    // and a null currency symbol leaves a leading space, as in " 100".
                    viewModel.formData = viewModel.formData.copy(
                        showResultForm = true,
                        isResultSuccessful = approved,
                        operationNumber = transactionId,
                        cardNumberMasked = maskedCard,
                        transactionDate = formattedTime,
                        amountPayed =
                            "${viewModel.consultoraUtils.currencySymbol.orEmpty()} ${viewModel.formData.amountGross}"
                                .takeIf { approved },
                        feePayed =
                            "${viewModel.consultoraUtils.currencySymbol.orEmpty()} ${viewModel.formData.amountFee}"
                                .takeIf { approved },
                        totalAmountPayed =
                            "${viewModel.consultoraUtils.currencySymbol.orEmpty()} ${viewModel.formData.amountToPay}"
                                .takeIf { approved }
                    )

                    // This call must follow the assignment so that observers receive the result
                    // fields.
                    viewModel.emitFormData(viewModel.formData)
                }
            }

            else -> {
                val data = value as AgileConfigurationResponseData
                // When countryIso is "DO", approvePaymentDO runs without arguments; every other
                // country passes this configuration to approvePayment.
                if (data.status == DataStatus.Success) {
                    if (viewModel.consultoraUtils.countryIso == "DO") {
                        viewModel.approvePaymentDO()
                    } else {
                        viewModel.approvePayment(data)
                    }
                } else if (data.status == DataStatus.Error) {
                    // Only the Error path turns loading off here, and other statuses leave it as
                    // it is.
                    viewModel.emitLoading(false)
                    viewModel.showErrorMessage()
                }
            }
        }
    }
}
