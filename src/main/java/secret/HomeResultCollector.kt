/*
 * Turns each result emitted by a home-screen flow into updates of the shared defaultHomeDataModel
 * and the HomeViewModel, with mode fixing which result class each value is cast to. Each branch
 * rebuilds defaultHomeDataModel with copy, reassigns it and then pushes it to the view model, so
 * that model is state shared outside this collector. A final result cancels scope, while loading
 * results and, in three of the four modes, non-success results are handled without cancelling. The
 * refresh branch then calls getReminderAlert and getBannerData and launches the profile, cart and
 * offers loads.
 */
package secret

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.debt.DebtData
import com.oblavan.common.model.debt.DebtDataResult
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.interactions.deeplink.DeeplinkReceiverChannel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.banner.BannerDataResult
import com.oblavan.home.models.debt.DebtInfo
import com.oblavan.home.models.debt.MultiBillingDetails
import com.oblavan.home.models.notificationBanner.BannerType
import com.oblavan.home.models.notificationBanner.NotificationBanner
import com.oblavan.home.models.notificationBanner.ReminderAlertResult
import com.oblavan.home.models.notificationBanner.getBackgroundColor
import com.oblavan.home.models.refreshdata.RefreshDataResult
import com.oblavan.home.util.updateConsultoraUtils
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects home screen results. [mode] selects the result type:
 * 0 = banners, 1 = debt, 2 = refresh data, anything else = reminder alert.
 */
class HomeResultCollector(
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Defaults to mode 2, the refresh-data path, and takes viewModel first, unlike the primary
     * constructor.
     */
    constructor(viewModel: HomeViewModel, scope: CoroutineScope) : this(scope, viewModel, 2)

    /**
     * Casts value to the type of the selected mode, so a value of another type, or null, throws
     * instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as BannerDataResult
                when (result.status) {
                    DataStatus.Success -> {
                        // Cancelled only on success, so after a loading or error banner result the
                        // scope stays active.
                        scope.cancel()
                        val bannerList = result.successResponseModel.bannerData.toMutableList()
                        // The banner list is copied into a mutable list, and the model is copied
                        // and reassigned rather than mutated.
                        defaultHomeDataModel =
                            defaultHomeDataModel.copy(isBannerLoading = false, bannerData = bannerList)
                        viewModel.updateViewState(defaultHomeDataModel)
                    }
                    else -> {}
                }
            }
            1 -> {
                val result = value as DebtDataResult
                when (result.status) {
                    // Non-success statuses leave both the model and the scope untouched.
                    DataStatus.Empty -> {}
                    DataStatus.Error -> {}
                    DataStatus.Loading -> {}
                    DataStatus.Offline -> {}
                    DataStatus.Success -> {
                        scope.cancel()
                        val successResponseModel: DebtData = result.successResponseModel.debtData

                        // Gathers the response debt fields with the view model's nickname,
                        // campaign and multi-billing values into one DebtInfo. The raw dueDate is
                        // kept in dueDate, while billingDateResponse holds its display form.
                        val debtInfo = DebtInfo(
                            nickName = viewModel.consultoraUtils.nickName.getValueOrEmpty(),
                            campaignCode = viewModel.getCampaignCode(),
                            billingDate = viewModel.getBillingDate(),
                            amount = successResponseModel.amount.getValueOrEmpty(),
                            billingDateResponse = successResponseModel.dueDate.getValueOrEmpty()
                                .let {
                                // An empty dueDate skips conversion. Otherwise the timestamp
                                // pattern is reformatted to a day number plus abbreviated month
                                // with a trailing dot, and a null conversion result also yields an
                                // empty string.
                                when {
                                    it.isEmpty() -> ""
                                    else -> CommonUtils.convertDateTimeFormat(
                                        it, "yyyy-MM-dd'T'HH:mm:ss", "d MMM."
                                    ) ?: ""
                                }
                            },
                            dueDate = successResponseModel.dueDate.getValueOrEmpty(),
                            multiBillingDetails = MultiBillingDetails(
                                multiBillingDate = MultiBillingDate(
                                    firstDate = viewModel.multiBillingUtils.firstBillingDate.getValueOrEmpty(),
                                    secondDate = viewModel.multiBillingUtils.secondBillingDate.getValueOrEmpty(),
                                    billingScheduleDate = viewModel.multiBillingUtils.billingScheduleDate,
                                    hasOrderAdvanceDate = viewModel.multiBillingUtils.hasOrderAdvanceDate,
                                    hasMultipleBillingDates = viewModel.multiBillingUtils.hasMultipleBillingDates,
                                    isFirstDateBilled = viewModel.multiBillingUtils.isFirstDateBilled(),
                                    billingDateOption = viewModel.multiBillingUtils.billingDateOption,
                                    pedidoNumber = viewModel.multiBillingUtils.pedidoNumber,
                                    popupText = viewModel.multiBillingUtils.popupText
                                ),
                                endPortalTime = CommonUtils.convertTo12HourFormat(viewModel.consultoraUtils.timeEndPortal.getValueOrEmpty()),
                                nextCampianCode = viewModel.getNextCampaignCode()
                            ),
                            hasPendingOrder = viewModel.getPendingOrderStatus(),
                            countryCode = viewModel.consultoraUtils.countryIso.getValueOrEmpty(),
                            debtData = successResponseModel
                        )
                        // Parses the amount string to a Double so the payment checks below can
                        // compare it numerically.
                        val amount = (debtInfo.amount.toDoubleOrNull()).getValueOrEmpty()
                        // The remote config state is cast to RemoteConfigData, which throws if it
                        // holds another type; paymentConfig itself may be null.
                        val paymentConfig =
                            (viewModel.remoteConfig.remoteConfigState.value as RemoteConfigData).paymentConfig
                        // Looked up by country ISO code, with a null code used as the empty-string
                        // key.
                        val countryConfig: PaymentData? =
                            paymentConfig?.get(viewModel.consultoraUtils.countryIso ?: "")
                        // Shown only when the country config is enabled, the amount is positive
                        // and cash payment is false, plus either online payment is on or the
                        // country is PE with an amount of at most 10.0. Example: PE, online off,
                        // cash false, amount 8.0 gives true; the same with 12.0 gives false; an
                        // amount of 0.0 always gives false.
                        defaultHomeDataModel =
                            defaultHomeDataModel.copy(isDebtInfoLoading = false, debtInfo = debtInfo, isPaymentViewShown = with(CommonExtensions) {
                                (countryConfig?.isEnabled).getValueOrFalse() && ((viewModel.consultoraUtils.hasOnlinePayment
                                    .getValueOrFalse() && viewModel.consultoraUtils.cashPayment
                                    ?.not().getValueOrFalse() && amount > 0.0) || (amount <= 10.0 && amount > 0.0 && viewModel.consultoraUtils.countryIso == "PE" && viewModel.consultoraUtils.cashPayment
                                    ?.not().getValueOrFalse()))
                            }
                        )
                        viewModel.updateViewState(defaultHomeDataModel)
                    }

                }
            }
            2 -> {
                val result = value as RefreshDataResult
                when (result.status) {
                    // Loading only signals the view model and keeps the scope alive for the final
                    // result.
                    DataStatus.Loading -> viewModel.emitLoading()
                    DataStatus.Success -> {
                        // Resets the cart flag and copies the offer-of-the-day flag, which
                        // defaults to false when the response has no data.
                        CommonUtils.isCartUpdated.value = false
                        CommonUtils.bGetOddFromRefreshData.value =
                            result.successResponseModel.data?.tieneOfertaDelDia ?: false
                        scope.cancel()
                        // Runs with the response data before the reads of consultoraUtils below,
                        // so the saved preferences and analytics properties use values read after
                        // this call.
                        updateConsultoraUtils(viewModel.consultoraUtils, result.successResponseModel.data)
                        viewModel.getReminderAlert()
                        viewModel.getBannerData()
                        viewModel.crashlyticsWrapper.appendKeysToCrashLogs()
                        // A missing consecutiveNew is saved as 0 and a missing programCode as an
                        // empty string.
                        val consecutiveNew = viewModel.consultoraUtils.consecutiveNew ?: 0
                        val programCode = viewModel.consultoraUtils.programCode ?: ""
                        viewModel.userPreferences.saveConsecutiveNew(consecutiveNew)
                        viewModel.userPreferences.saveCodigoProgramCode(programCode)
                        viewModel.insiderWrapper.loginInsider()
                        // leader goes through getValueOrZero, and a null campaign is sent as an
                        // empty string.
                        viewModel.analyticsWrapper.setUserProperties(
                            viewModel.consultoraUtils.consultoraCode.getValueOrEmpty(),
                            viewModel.consultoraUtils.countryIso.getValueOrEmpty(),
                            viewModel.consultoraUtils.regionCode.getValueOrEmpty(),
                            viewModel.consultoraUtils.zoneCode.getValueOrEmpty(),
                            with(CommonExtensions) { viewModel.consultoraUtils.leader.getValueOrZero() },
                            viewModel.consultoraUtils.segmentConstancy.toString(),
                            viewModel.consultoraUtils.campaign?.toString() ?: ""
                        )
                        // These three loads are launched in viewModel.viewModelScope rather than
                        // in scope, and each starts without being awaited.
                        viewModel.viewModelScope.launch { viewModel.loadUserProfile() }
                        viewModel.viewModelScope.launch { viewModel.loadCartSummary() }
                        viewModel.viewModelScope.launch { viewModel.loadHomeOffers() }
                        viewModel.getCaminoBrillanteDataOnHomeScreen()
                        viewModel.getUnBeatableSetsData()
                        // Published on both success and failure but not on loading, so one signal
                        // goes out per final refresh result.
                        DeeplinkReceiverChannel.publish(true)
                    }
                    // Empty, offline and error are treated as one failure: the scope is cancelled,
                    // the result is logged, and the model is marked Error and sent through
                    // emitRefreshDataContent instead of updateViewState.
                    DataStatus.Empty, DataStatus.Offline, DataStatus.Error -> {
                        scope.cancel()
                        Logger.d { result.toString() }
                        defaultHomeDataModel = defaultHomeDataModel.copy(status = DataStatus.Error)
                        viewModel.emitRefreshDataContent(defaultHomeDataModel)
                        DeeplinkReceiverChannel.publish(true)
                    }
                }
            }
            else -> {
                val result = value as ReminderAlertResult
                when (result.status) {
                    DataStatus.Success -> {
                        // The scope is cancelled on any success, even when the title is empty and
                        // nothing is shown.
                        scope.cancel()
                        // An empty title means no alert, so consultoraUtils and the model stay
                        // unchanged.
                        if (result.data.title.isNotEmpty()) {
                            viewModel.consultoraUtils.bannerUrlGPR = result.data.actionURL
                            viewModel.consultoraUtils.bannerTitleGPR = result.data.title
                            // A null message falls back to the title, so the banner text is never
                            // left null.
                            viewModel.consultoraUtils.bannerMessageGPR = result.data.message ?: result.data.title
                            viewModel.consultoraUtils.bannerBackgroundGPR = result.data.backgroundColor.getBackgroundColor()
                            viewModel.consultoraUtils.bannerCTALabelGPR = result.data.actionName
                            viewModel.consultoraUtils.isAlertNotificationShowing = true
                            // The banner fields are read back from consultoraUtils, so the stored
                            // GPR values and the shown banner match.
                            defaultHomeDataModel = defaultHomeDataModel.copy(
                                notificationBanner = NotificationBanner(
                                    false,
                                    true,
                                    viewModel.consultoraUtils.bannerMessageGPR.getValueOrEmpty(),
                                    viewModel.consultoraUtils.bannerCTALabelGPR.getValueOrEmpty(),
                                    actionUrl = viewModel.consultoraUtils.bannerUrlGPR.getValueOrEmpty(),
                                    backgroundColor = viewModel.consultoraUtils.bannerBackgroundGPR.getValueOrEmpty(),
                                    bannerType = BannerType.ALERT
                                )
                            )
                            viewModel.updateViewState(defaultHomeDataModel)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
