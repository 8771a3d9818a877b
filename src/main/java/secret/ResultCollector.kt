/*
 * Collects flow results for one of two view models, chosen by the constructor used, and turns each
 * Success or Error into new view state. The CaminoBrillanteViewModel constructor sets kind 0 and
 * the PaymentHistoryViewModel one sets 1. emit casts both the value and the view model to match
 * that kind, so feeding the wrong flow throws ClassCastException. Loading and idle results change
 * nothing.
 */
package secret

import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferProductResult
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.debt.DebtDataResult
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel
import com.oblavan.payment.model.history.UserDebt

import kotlinx.coroutines.flow.FlowCollector

/**
 * Private, so kind and view model type are always set together. The public constructors differ
 * only by argument order.
 */
class ResultCollector private constructor(
    // 0: Camino Brillante demonstrator products, 1: payment history debt
    private val kind: Int,
    private val viewModel: Any,
    private val isBottomSheetOpen: Boolean,
) : FlowCollector<Any?> {

    constructor(viewModel: PaymentHistoryViewModel, isBottomSheetOpen: Boolean) :
        this(1, viewModel, isBottomSheetOpen)

    constructor(isBottomSheetOpen: Boolean, viewModel: CaminoBrillanteViewModel) :
        this(0, viewModel, isBottomSheetOpen)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as CaminoBrillanteSpecialOfferProductResult
                when (result.status) {
                    DataStatus.Success -> {
                        val products: List<Product> = result.successResponseModel.data
                        // These are the demonstrator products that LoadDemonstradoresProductsTask
                        // loads; they replace the normal offer list in the shared model.
                        caminoBrillanteDataModel =
                            caminoBrillanteDataModel.copy(
                                normalOfferProducts = products,
                            )
                        (viewModel as CaminoBrillanteViewModel).emitViewState(LoadedDataStateReducer)
                    }

                    // On error the shared model keeps its previous products and only the error
                    // state is emitted.
                    DataStatus.Error -> {
                        (viewModel as CaminoBrillanteViewModel).emitViewState(ErrorStateReducer)
                    }

                    else -> {
                        // Loading / IDLE do nothing
                    }
                }
            }

            else -> {
                // Any kind other than 0 is handled as payment history debt.
                val result = value as DebtDataResult
                val paymentViewModel = viewModel as PaymentHistoryViewModel
                when (result.status) {
                    DataStatus.Success -> {
                        // Copying from the current data keeps every field not overwritten below.
                        val builder = paymentViewModel.paymentHistoryData
                        var dataStatus = DataStatus.Success
                        // The bottom-sheet flag is the value captured at construction, not a live
                        // one.
                        var userDebtResult: UserDebt? =
                            paymentViewModel.transformDebt(result.successResponseModel.debtData, isBottomSheetOpen)
                        // The remote config state is cast to RemoteConfigData and throws for
                        // another type or null. The payment config is null when paymentConfig is
                        // null or has no entry for the country ISO.
                        val paymentData =
                            (paymentViewModel.remoteConfig.remoteConfigState.value as RemoteConfigData)
                                .paymentConfig?.get(paymentViewModel.consultoraUtils.getCountryIso())
                        // A null country ISO is passed to the Yiro check as an empty string.
                        val isYiroEnabled =
                            CommonExtensions.isYiroEnabled(
                                (paymentViewModel.remoteConfig.remoteConfigState.value as RemoteConfigData)
                                    .yiroData,
                                paymentViewModel.consultoraUtils.getCountryIso().orEmpty(),
                                paymentViewModel.consultoraUtils.getZoneCode(),
                                paymentViewModel.consultoraUtils.getConsultoraCode(),
                            )
                        // The field is written before emitting, so the stored data and the emitted
                        // content match.
                        paymentViewModel.paymentHistoryData =
                            builder.copy(
                                status = dataStatus,
                                userDebt = userDebtResult,
                                isYiroEnabled = isYiroEnabled,
                                paymentConfig = paymentData,
                            )
                        paymentViewModel.emitContent(paymentViewModel.paymentHistoryData)
                    }

                    DataStatus.Error -> {
                        // An error re-emits the unchanged history data, status included.
                        paymentViewModel.emitContent(paymentViewModel.paymentHistoryData)
                    }

                    else -> {
                        // Loading / IDLE do nothing
                    }
                }
            }
        }
    }
}
