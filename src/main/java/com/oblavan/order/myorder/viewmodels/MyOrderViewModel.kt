/*
 * Drives the orders screen: incoming MyOrderIntent values are dispatched in handleIntent, which
 * reads country, currency, campaign and remote-config flags, launches loaders in viewModelScope
 * and sends analytics events. All screen changes go through the file-level screenData: each step
 * copies it with a few fields changed, reassigns it and then emits it as view state through
 * emitScreenState. Tracking rows and previous-campaign billing rows that are already in screenData
 * are merged into display rows by getCustomizedPreviousCampaignList. Its companion helpers trim
 * campaign codes and split date strings for those rows.
 */
package com.oblavan.order.myorder.viewmodels

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.base.BaseViewModel
import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.intents.MyOrderNavEffect
import com.oblavan.order.myorder.intents.MyOrderViewState
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.models.CampaignDataQuery
import com.oblavan.order.myorder.models.ConsultantOrderTrackingDataQuery
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.models.OrderDetailQuery
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData
import com.oblavan.order.myorder.usecase.MyOrderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.CampaignDataLoader
import secret.DownloadLinkAction
import secret.MyOrderDataStateUpdater
import secret.MyOrderLoadingReducer
import secret.NavigateBackEffect
import secret.OrderDetailCollector
import secret.runOrderTrackingCollect
import secret.ViewModelResultCallback

// Screen data kept at file level, shared by every instance of the view model and its collectors.
var screenData: MyOrderScreenDataModel = MyOrderScreenDataModel()

/**
 * Injected by Hilt; the use case and analytics wrapper are public so code outside the class can
 * reach them through the view model instance passed to it.
 */
@HiltViewModel
class MyOrderViewModel @Inject constructor(
    private val stringRepository: StringRepository,
    val myOrderUseCase: MyOrderUseCase,
    private val consultoraUtils: ConsultoraUtils,
    val analyticsWrapper: AnalyticsWrapper,
    private val remoteConfig: RemoteConfig,
) : BaseViewModel<MyOrderIntent, MyOrderViewState, MyOrderNavEffect>() {

    // The screen starts UnInitialized until an intent emits a MyOrderScreenDataModel state.
    override fun createInitialState(): MyOrderViewState {
        return MyOrderViewState(myOrderViewState = MyOrderViewStates.UnInitialized)
    }

    override fun handleIntent(intent: MyOrderIntent) {
        when (intent) {
            is MyOrderIntent.FetchMyOrderScreenData -> {
                // The use case content becomes the new base for screenData, so fields set by
                // earlier intents are dropped on each fetch.
                val myOrdersScreenConst = myOrderUseCase.getMyOrderScreenContent()
                val countryISO = consultoraUtils.countryIso.getValueOrEmpty()
                val currencySymbol = consultoraUtils.currencySymbol.getValueOrEmpty()
                val remoteConfigData =
                    remoteConfig.remoteConfigState.value
                val remoteConfigFeatureObj =
                    remoteConfigData.appGeneralConfig?.features
                // Per-country flags: the country ISO is the map key, and a missing map, config or
                // key gives false.
                val showDate =
                    remoteConfigFeatureObj?.estimatedDeliveryConfig?.displayByCountry?.showDate?.get(
                        consultoraUtils.countryIso
                    ).getValueOrFalse()

                val showHour =
                    remoteConfigFeatureObj?.estimatedDeliveryConfig?.displayByCountry?.showHour?.get(
                        consultoraUtils.countryIso
                    ).getValueOrFalse()
                // Replaces screenData as a whole; every later copy builds on this value.
                screenData = myOrdersScreenConst.copy(
                    isoCountryCode = countryISO,
                    currencySymbol = currencySymbol,
                    isDateVisible = showDate,
                    isTimeVisible = showHour,
                )
                // One callback serves both branches below, so the follow-up work is the same
                // whether or not a campaign exists.
                val screenDataCallback = ViewModelResultCallback(intent, this@MyOrderViewModel)
                // With a campaign, the loader is shown before the query runs; getValueOrZero only
                // guards the type here, since null was ruled out.
                if (consultoraUtils.campaign != null) {
                    setLoading(true)
                    val data = CampaignDataQuery(
                        consultoraUtils.campaign.getValueOrZero(),
                        6,
                        6,
                    )
                    // The loader runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    viewModelScope.launch { CampaignDataLoader(this@MyOrderViewModel, data, screenDataCallback)() }
                } else {
                    // Without a campaign the callback is invoked at once with null, on the
                    // caller's thread, and no loader is shown.
                    screenDataCallback(null)
                }
            }

            is MyOrderIntent.CallAnalyticsScreenEvent -> {
                analyticsWrapper.trackScreenView("MyOrdersScreen")
            }

            is MyOrderIntent.NavigateBack -> {
                sendNavEffect(NavigateBackEffect)
            }

            is MyOrderIntent.TabVisibility -> {
                // The label names the tab just selected, and the section string names the other
                // tab.
                if(intent.isPreviousTabSelected){
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "pedidos_campa\u00f1as :: proximos",
                        "tab :: anteriores",
                    )
                }else{
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "pedidos_campa\u00f1as :: anteriores",
                        "tab :: proximos",
                    )
                }
                // Only the tab flag changes; the lists and loader flags carry over.
                screenData =
                    screenData.copy(
                        isPreviousTabSelected = intent.isPreviousTabSelected,
                    )
                emitScreenState(screenData)
            }

            is MyOrderIntent.OnUpcomingCampaignCardClick -> {
                val data = intent.previousCampaignCombinedData
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedidos_campa\u00f1as :: anteriores",
                    intent.selectedContent
                )
                // The loader is shown and the data hidden before the detail query starts, so the
                // old list is not visible while the request runs.
                screenData = screenData.copy(
                    isLoaderVisible = true,
                    isDataVisible = false
                )
                emitScreenState(screenData)
                val campaign = data.campaign
                val orderId = data.orderId
                // A null or empty campaign or order id becomes 0; any other value is passed to
                // toInt.
                val orderDetailQuery = OrderDetailQuery(
                    campaignId = if (!campaign.isNullOrEmpty()) campaign.toInt() else 0,
                    requestedState = 2,
                    orderId = if (!orderId.isNullOrEmpty()) orderId.toInt() else 0
                )
                // The card data goes to the collector together with the query, so the collector
                // also has the selected row.
                viewModelScope.launch { OrderDetailCollector(this@MyOrderViewModel, orderDetailQuery, data).collect() }
            }

            is MyOrderIntent.GoToMyOrdersPage -> {
                // Only the detail flag is reset; the loader and data flags keep their last values.
                screenData = screenData.copy(
                    isDetailPage = false
                )
                emitScreenState(screenData)
            }

            is MyOrderIntent.OnDownloadButtonClick -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedidos_campa\u00f1as :: detalle",
                    "${intent.selectedContent} :: descargar documento"
                )
                // The whole intent is wrapped in the effect, so the download target comes from the
                // intent and not from screenData.
                sendNavEffect(DownloadLinkAction(intent))
            }

            is MyOrderIntent.OpenDrawer -> {
                // The section comes from the shared AnalyticsSectionStack at click time, so it
                // reflects whichever section was pushed last.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    "header :: menu desplegable",
                )
            }
        }
    }

    // When there is no campaign, nothing happens: no loader, no query, and the callback is never
    // invoked.
    fun getConsultantOrderTrackingData(callback: (PreviousCampaignCombinedData?) -> Unit) {
        if (consultoraUtils.campaign != null) {
            setLoading(true)
            val query = ConsultantOrderTrackingDataQuery(
                consultoraUtils.campaign.getValueOrZero(),
                true,
            )
            // The collector gets this view model, so it can update screenData and the loader
            // through the public methods.
            viewModelScope.launch { runOrderTrackingCollect(this@MyOrderViewModel, query, callback) }
        }
    }

    // Builds one display row per tracking entry, so the result has the length of the tracking
    // list; the previous-campaign list only supplies billing dates.
    fun getCustomizedPreviousCampaignList(callback: (PreviousCampaignCombinedData?) -> Unit) {
        val list = ArrayList<PreviousCampaignCombinedData>()
        val previousCampaignList = screenData.previousCampaignList
        val trackingDataList = screenData.consultantOrderTrackingDataList
        // With equal sizes the billing date is taken by position, and the campaign codes are not
        // compared.
        if (previousCampaignList.size == trackingDataList.size) {
            // Both lists line up one to one.
            var index = 0
            for (data in trackingDataList) {
                val campaign = data.campaign
                val dateParts = splitDateParts(data.date.getValueOrEmpty())
                list.add(
                    PreviousCampaignCombinedData(
                        campaign.toString(),
                        takeLastTwoChars(campaign.toString()),
                        data.currentEvent.getValueOrEmpty(),
                        data.eventCode.getValueOrZero(),
                        data.orderNumber.getValueOrEmpty(),
                        data.orderId.getValueOrZero().toString(),
                        getFormattedPrice(data.totalAmount, currencyLabel = CurrencyLabel.SECONDARY),
                        previousCampaignList[index].billingDate,
                        data.productQuantity.getValueOrZero().toString(),
                        getFormattedPrice(data.shipping, currencyLabel = CurrencyLabel.SECONDARY),
                        data.documentaryPackageRoute.getValueOrEmpty(),
                        if (dateParts.first.isEmpty()) "-" else dateParts.first,
                        dateParts.second,
                    )
                )
                index++
            }
        } else {
            // Billing dates are matched by the last two digits of the campaign.
            var campaignIndex = 0
            // campaignIndex moves only on a matching campaign suffix, while dataIndex moves on
            // every row.
            var dataIndex = 0
            for (data in trackingDataList) {
                val dateParts = splitDateParts(data.date.getValueOrEmpty())
                val campaign = data.campaign
                // Example with previous campaigns 202401 and 202403 and tracking for 202401,
                // 202402 and 202403: row one matches "01" and takes date 0; row two fails "02"
                // against "03" and falls back to date 1 by dataIndex; row three matches "03" and
                // takes date 1. Rows past the end of both indexes get "-".
                val billingDate =
                    if (campaignIndex < previousCampaignList.size &&
                        takeLastTwoChars(previousCampaignList[campaignIndex].campaign.getValueOrEmpty()) ==
                        takeLastTwoChars(campaign.toString())
                    ) {
                        previousCampaignList[campaignIndex].billingDate
                    } else if (dataIndex < previousCampaignList.size) {
                        previousCampaignList[dataIndex].billingDate
                    } else {
                        "-"
                    }
                list.add(
                    PreviousCampaignCombinedData(
                        campaign.toString(),
                        takeLastTwoChars(campaign.toString()),
                        data.currentEvent.getValueOrEmpty(),
                        data.eventCode.getValueOrZero(),
                        data.orderNumber.getValueOrEmpty(),
                        data.orderId.getValueOrZero().toString(),
                        getFormattedPrice(data.totalAmount, currencyLabel = CurrencyLabel.SECONDARY),
                        billingDate,
                        data.productQuantity.getValueOrZero().toString(),
                        getFormattedPrice(data.shipping, currencyLabel = CurrencyLabel.SECONDARY),
                        data.documentaryPackageRoute.getValueOrEmpty(),
                        if (dateParts.first.isEmpty()) "-" else dateParts.first,
                        dateParts.second,
                    )
                )
                // The same suffix test is repeated after the row is added, so a matched previous
                // campaign is used once and the next row is compared with the following one.
                if (campaignIndex < previousCampaignList.size &&
                    takeLastTwoChars(previousCampaignList[campaignIndex].campaign.getValueOrEmpty()) ==
                    takeLastTwoChars(campaign.toString())
                ) {
                    campaignIndex++
                }
                dataIndex++
            }
        }
        // Only visibility and the merged list are set; the loader flag is left as it was.
        screenData = screenData.copy(
            isDataVisible = true,
            previousCampaignOrderTrackingList = list,
        )
        analyticsWrapper.trackScreenView("MyOrdersScreen")
        emitScreenState(screenData)
        // The callback receives the first merged row, or null when the tracking list was empty.
        callback(screenData.previousCampaignOrderTrackingList.firstOrNull())
    }

    // Goes through screenData, so the loader flag persists into later copies, unlike emitLoading.
    fun setLoading(isLoading: Boolean) {
        screenData = screenData.copy(
            isLoaderVisible = isLoading
        )
        emitScreenState(screenData)
    }

    fun emitScreenState(screenData: MyOrderScreenDataModel) {
       // The parameter shadows the file-level screenData; callers pass the global after
       // reassigning it.
       emitViewState(MyOrderDataStateUpdater(screenData))
    }

    fun emitLoading() {
        // Emits the fixed loading reducer without reading or changing screenData.
        emitViewState(MyOrderLoadingReducer)
    }

    companion object {

        /**
         * Keeps the last two characters: "202403" gives "03", and strings of length two or less
         * are returned unchanged, so "5" stays "5" and "" stays "".
         */
        fun takeLastTwoChars(expiryDate: String): String {
            var date = expiryDate
            if (expiryDate.length > 2) date = expiryDate.substring(expiryDate.length - 2)
            return date
        }

        /**
         * Returns the day-month prefix and the rest. "12 Mar 10:30" gives ("12 Mar", "10:30");
         * input that does not match gives (input, ""), so "" gives ("", ""), which callers show as
         * "-".
         */
        fun splitDateParts(cardExpiryDateMonth: String): Pair<String,String> {
            var date = cardExpiryDateMonth
            var expiryDate = ""
            // Anchored at the start: two digits, one space, then three word characters.
            val regex = Regex("^\\d{2} \\w{3}")
            val match = regex.find(cardExpiryDateMonth)
            // The prefix is removed and the remainder trimmed, so extra spaces before the second
            // part do not reach the row.
            if (match != null) {
                val dayMonthPart = match.value
                expiryDate = cardExpiryDateMonth.removePrefix(dayMonthPart).trim()
                date = dayMonthPart
            }
            return Pair(date,expiryDate)
        }

    }

}
