/*
 * Turns screen intents into state and navigation effects for the digital catalogue and magazines
 * screens. A FetchCatalogScreenData intent rebuilds screenDataModel from the use case's screen
 * content, the consultant's campaign and its neighbours, and four signed instant delivery links.
 * It then starts two loads at once: the indicators of one campaign and the magazines. Each load
 * collects a flow and copies its results into screenDataModel, the only state the handlers share,
 * and every change reaches the screen through emitScreenState. Clicks record a select_content
 * analytics event and leave the view model as CatalogNavEffect values.
 */
package com.oblavan.category.viewmodels

import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.Constants
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.buildJsonObjectForInstantDelivery
import com.oblavan.capabilities.util.DownloadUtils
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogNavEffect
import com.oblavan.category.intents.CatalogViewState
import com.oblavan.category.intents.CatalogViewStates
import com.oblavan.category.models.CampaignMetrics
import com.oblavan.category.models.CatalogIndicatorQuery
import com.oblavan.category.models.CatalogMagazine
import com.oblavan.category.models.CatalogMagazineDataQuery
import com.oblavan.category.models.CatalogScreenDataModel
import com.oblavan.category.usecase.CatalogUseCase
import com.oblavan.category.view.elements.formatCampaignCode
import com.oblavan.core.base.BaseViewModel
import com.oblavan.materials.presentation.models.getBrandById
import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContract
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.utils.getValueOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.CampaignNavigationAction
import secret.CampaignSelectionAction

/**
 * Drives the digital catalogue and the magazines screens: the campaign's indicators (visits,
 * orders, suggested messages, links), the magazines of the current and next campaign, sharing and
 * downloading. [screenDataModel] holds everything shown and is emitted whole as LoadedData.
 */
@HiltViewModel
class CatalogViewModel @Inject constructor(
    val catalogUseCase: CatalogUseCase,
    val consultoraUtils: ConsultoraUtils,
    val analyticsWrapper: AnalyticsWrapper,
    val catalogTrace: Trace,
    private val jwtDeviceDataContract: JWTDataContract,
    private val instantDeliveryDataContract: InstantDeliveryDataContract,
    private val remoteConfig: RemoteConfig,
    val deviceDetailsUseCase: DeviceDetailsUseCase,
    private val crashlyticsWrapper: CrashlyticsWrapper
) : BaseViewModel<CatalogIntent, CatalogViewState, CatalogNavEffect>() {

    /**
     * Current screen content; each render emits a copy of it.
     */
    var screenDataModel: CatalogScreenDataModel = CatalogScreenDataModel()

    /**
     * Until the first emitScreenState or emitLoading, the screen sees UnInitialized.
     */
    override fun createInitialState(): CatalogViewState = CatalogViewState(CatalogViewStates.UnInitialized)

    override fun handleIntent(intent: CatalogIntent) {
        when (intent) {
            is CatalogIntent.FetchCatalogScreenData -> {
                // fetchIndicators stops the trace started here on its first success or failure, so
                // the trace spans the screen's first indicator load.
                catalogTrace.start()
                // Replaces the whole model, so anything an earlier load set is dropped. With no
                // campaign, currentCampaign and selectedCampaign are empty, and so are the
                // neighbours, because campaignBeside then returns an empty string.
                screenDataModel = catalogUseCase.getCategoryScreenContent().copy(
                    currentCampaign = consultoraUtils.campaign?.toString().orEmpty(),
                    currentCampaignShortCode = consultoraUtils.campaignName,
                    previousCampaign = campaignBeside(-1),
                    previousCampaignShortCode = formatCampaignCode(campaignBeside(-1)),
                    nextCampaign = campaignBeside(1),
                    nextCampaignShortCode = formatCampaignCode(campaignBeside(1)),
                    selectedCampaign = consultoraUtils.campaign?.toString().orEmpty(),
                    countryISO = consultoraUtils.countryIso.getValueOrEmpty(),
                    activateDeliveryLink = instantDeliveryLink(Constants.INSTANT_DELIVERY_REGISTER_TOKEN,
                        Constants.INSTANT_DELIVERY_REGISTER_CAMPAIGN_VALUE),
                    knowMoreLink = instantDeliveryLink(Constants.INSTANT_DELIVERY_KNOW_MORE_TOKEN,
                        Constants.INSTANT_DELIVERY_KNOW_MORE_CAMPAIGN_VALUE),
                    editBankDetailsLink = instantDeliveryLink(Constants.INSTANT_DELIVERY_EDIT_TOKEN,
                        Constants.INSTANT_DELIVERY_EDIT_CAMPAIGN_VALUE),
                    seeReportLink = instantDeliveryLink(Constants.INSTANT_DELIVERY_VIEW_REPORT_TOKEN,
                        Constants.INSTANT_DELIVERY_REPORT_CAMPAIGN_VALUE)
                )
                // Both loads are launched in viewModelScope, whose main dispatcher runs their
                // collect blocks one at a time. Each copy of screenDataModel therefore starts from
                // the other load's latest write.
                fetchIndicators(screenDataModel.currentCampaign, intent.isMagazine)
                fetchMagazines()
            }

            is CatalogIntent.FetchIndicatorData -> fetchIndicators(intent.campaign, false)

            is CatalogIntent.CallAnalyticsScreenEvent ->
                analyticsWrapper.trackScreenView(if (intent.isMagazine) "MagazineScreen" else "DigitalCatalogScreen")

            CatalogIntent.NavigateToGanaMasScreen -> sendNavEffect { CatalogNavEffect.NavigateToGanaMasScreen }

            CatalogIntent.NavigateToPreviousScreen -> sendNavEffect { CatalogNavEffect.OpenPreviousScreen }

            is CatalogIntent.OnEditIconClick -> trackClick("catalogo :: editar mensaje :: ${intent.title}")

            is CatalogIntent.ShowLinkCopiedSnackBar -> sendNavEffect { CatalogNavEffect.ShowSnackBar(intent.message) }

            is CatalogIntent.ChangeBottomSheetVisibility -> {
                screenDataModel = screenDataModel.copy(bottomSheetVisibility = intent.isVisible)
                emitScreenState()
            }

            is CatalogIntent.OpenChromeCustomTabs -> {
                // An empty event name skips analytics but still opens the link.
                if (intent.clickedEvent.isNotEmpty()) trackClick(intent.clickedEvent)
                sendNavEffect { CatalogNavEffect.OpenExternalLink(intent.url) }
            }

            is CatalogIntent.OpenOtherAppsToShareLink -> {
                trackClick("catalogo :: compartir link")
                sendNavEffect { CatalogNavEffect.NavigateToNativeShare(intent.url) }
            }

            is CatalogIntent.OpenWhatsapp -> {
                trackClick(intent.clickedEvent)
                // Empty parts are dropped before joining, so a message without a link is sent
                // alone with no trailing line break; e.g. message "Hola" and url "" give "Hola".
                val text = listOf(intent.message, intent.url).filter { it.isNotEmpty() }.joinToString("\n")
                sendNavEffect { CatalogNavEffect.NavigateToWhatsapp(text) }
            }

            is CatalogIntent.OpenVideoPlayerScreen ->
                sendNavEffect { CatalogNavEffect.NavigateToVideoPlayerScreen(intent.videoUrl) }

            is CatalogIntent.OpenWebViewScreen -> {
                trackClick(intent.clickedEvent)
                sendNavEffect { CatalogNavEffect.NavigateToWebViewScreen(intent.url, intent.header) }
            }

            is CatalogIntent.GoToCampaign -> {
                // No indicators are loaded here; only the selection flags and the selected
                // campaign change before the screen is emitted again.
                screenDataModel = screenDataModel.copy(
                    isPreviousCampaignSelected = intent.previousCampaignSelected,
                    isCurrentCampaignSelected = intent.currentCampaignSelected,
                    selectedCampaign = intent.selectedCampaign
                )
                emitScreenState()
            }

            // One step back: to the previous campaign with its indicators, or from the next one to the current.
            is CatalogIntent.OnPreviousCampaignClick -> CampaignSelectionAction(intent.content, ::handleIntent)()

            // One step forward: from the previous campaign to the current one with its indicators, otherwise to the next.
            is CatalogIntent.OnNextCampaignClick -> CampaignNavigationAction(intent.content, object : kotlin.jvm.functions.Function1<Any, Any> {
                // The callback casts what it receives back to CatalogIntent and feeds it to
                // handleIntent, so anything the action passes that is not a CatalogIntent fails
                // the cast.
                override fun invoke(next: Any): Any = handleIntent(next as CatalogIntent)
            })()

            is CatalogIntent.OpenPDF -> {
                // A null magazine gives an empty title in the event and an empty link in the
                // effect.
                trackClick("revistas :: ver :: ${intent.data?.title.orEmpty()}")
                sendNavEffect { CatalogNavEffect.OpenExternalLink(intent.data?.catalogUrl.orEmpty()) }
            }

            is CatalogIntent.DownloadMagazine -> {
                // Below Android 10 the app must hold WRITE_EXTERNAL_STORAGE to write to public
                // storage. Without it, the screen is asked to request the permission and can
                // resend the intent through userAction once it is granted. From Android 10 on, the
                // check is skipped and the download starts at once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    intent.context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    sendNavEffect { CatalogNavEffect.RequestLegacyWritePermission(intent.data) }
                } else {
                    downloadMagazine(intent.context, intent.data)
                }
            }
        }
    }

    /**
     * The instant delivery site (Remote Config's urls.instantDelivery) opened on [page]: the
     * consultant's token for that page and the campaign tags of the new app.
     */
    private fun instantDeliveryLink(page: String, campaign: String): String =
        CommonUtils.appendUrlQueryParams(
            instantDeliveryDataContract.instantDeliveryUrl,
            mapOf(
                "token" to jwtDeviceDataContract.obtainJWTStringFromJson(
                    buildJsonObjectForInstantDelivery(consultoraUtils, page, Constants.JWT_ES_APP_MOBILE_KEY_VALUE.toString(), false)
                ),
                Constants.INSTANT_DELIVERY_UTM_SOURCE to Constants.INSTANT_DELIVERY_NEW_APP_UTM_SOURCE_VALUE,
                Constants.INSTANT_DELIVERY_UTM_MEDIUM to Constants.INSTANT_DELIVERY_MOBILE_UTM_MEDIUM_VALUE,
                Constants.INSTANT_DELIVERY_UTM_CAMPAIGN to campaign
            )
        )

    /**
     * Loads the indicators of [campaign]; the ones of the consultant's current campaign go to
     * currentCampaignMetrics, any other to previousCampaignMetrics; the counts shown are the last
     * loaded.
     */
    private fun fetchIndicators(campaign: String, isMagazine: Boolean) {
        viewModelScope.launch {
            // A campaign that is not a number, such as the empty string when the consultant has
            // none, is sent as null.
            val query = CatalogIndicatorQuery(
                campaign.toIntOrNull(), consultoraUtils.consultoraCode, consultoraUtils.documentNumber, false
            )
            // Each emission is handled in turn: LOADING shows the loader, and any status other
            // than LOADING or SUCCESS is treated as a failure.
            catalogUseCase.getCatalogIndicators(query).collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> updateLoading(true)
                    Resource.Status.SUCCESS -> {
                        // The attributes are set before stop() so that they are recorded with the
                        // trace.
                        catalogTrace.appendAttributes(consultoraUtils, deviceDetailsUseCase)
                        catalogTrace.stop()
                        // A missing response or count leaves the field an empty string, not "0".
                        val data = resource.data?.data
                        val metrics = CampaignMetrics(
                            visitCount = data?.visitsCount?.toString().orEmpty(),
                            receivedCount = data?.receivedCount?.toString().orEmpty(),
                            acceptedCount = data?.acceptedCount?.toString().orEmpty(),
                            catalogMessageList = data?.suggestedMessages.orEmpty(),
                            catalogUrl = data?.catalogUrl.orEmpty(),
                            videoUrl = data?.videoUrl.orEmpty(),
                            orders = data?.orders?.toString().orEmpty()
                        )
                        // The string compare decides which slot the metrics fill. If 202405 is
                        // loaded for a consultant in 202405, the current slot and the top-level
                        // fields are set. Any other campaign, including an empty one, fills
                        // previousCampaignMetrics and only the four counts, leaving the messages,
                        // links and video of the current campaign.
                        screenDataModel = if (campaign == consultoraUtils.campaign?.toString()) {
                            screenDataModel.copy(
                                currentCampaignMetrics = metrics,
                                catalogMessageList = metrics.catalogMessageList,
                                catalogUrl = metrics.catalogUrl,
                                whatsappBusinessChatUrl = metrics.catalogUrl,
                                visitCount = metrics.visitCount,
                                receivedCount = metrics.receivedCount,
                                acceptedCount = metrics.acceptedCount,
                                orders = metrics.orders,
                                videoUrl = metrics.videoUrl
                            )
                        } else {
                            // The summary reads the counts of the campaign shown.
                            screenDataModel.copy(previousCampaignMetrics = metrics, visitCount = metrics.visitCount,
                                receivedCount = metrics.receivedCount, acceptedCount = metrics.acceptedCount, orders = metrics.orders)
                        }
                        // The screen view is tracked on the first successful load only. The flag
                        // lives in the model, so a later FetchCatalogScreenData resets it to
                        // whatever the use case's content holds.
                        if (!screenDataModel.isCatalogScreenCalled) {
                            analyticsWrapper.trackScreenView(if (isMagazine) "MagazineScreen" else "DigitalCatalogScreen")
                            screenDataModel = screenDataModel.copy(isCatalogScreenCalled = true)
                        }
                        // The new metrics reach the screen here, because updateLoading emits the
                        // model; this branch has no emitScreenState of its own.
                        updateLoading(false)
                    }
                    else -> {
                        // On failure the model keeps its last metrics and only the loader is
                        // hidden.
                        catalogTrace.stop()
                        updateLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Loads the magazines of the current campaign and the next one.
     */
    /**
     * The campaign [step] campaigns away from the consultant's, e.g. "202404" for -1 from
     * "202405"; past either end of the year (numberOfCampaigns a year) it moves to the next or
     * previous year.
     */
    private fun campaignBeside(step: Int): String {
        // With no campaign, or no count of campaigns a year, the result is an empty string.
        val campaign = consultoraUtils.campaign ?: return ""
        val perYear = consultoraUtils.numberOfCampaigns ?: return ""
        // The campaign is read as year times 100 plus number; e.g. 202405 is year 2024, number 5.
        var year = campaign / 100
        var number = campaign % 100 + step
        // Only a single step past an end is wrapped. With 18 campaigns a year, -1 from 202401
        // gives 202318 and +1 from 202418 gives 202501; steps of -1 and 1 are the only ones used
        // here.
        if (number < 1) {
            year--
            number = perYear
        } else if (number > perYear) {
            year++
            number = 1
        }
        // padStart keeps two digits, so number 5 becomes "05".
        return "$year${number.toString().padStart(2, '0')}"
    }

    /**
     * Requests the magazines once and fills magazineList and imageContent. LOADING and failed
     * results change nothing, so the loader is left to the indicator load.
     */
    private fun fetchMagazines() {
        viewModelScope.launch {
            val query = CatalogMagazineDataQuery(
                consultoraUtils.campaign, consultoraUtils.zoneCode, 0, 1, 2, true, false,
                consultoraUtils.documentNumber
            )
            catalogUseCase.getCatalogMagazines(query).collect { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    // A missing response gives an empty list, which still replaces any earlier
                    // one.
                    val magazines = resource.data?.data?.catalogMagazines.orEmpty()
                    // Within a campaign, two catalogues of the same brand keep only the last one,
                    // since associateBy keeps the last value per key. A null campaignId groups
                    // under the empty string.
                    screenDataModel = screenDataModel.copy(
                        magazineList = magazines,
                        // Each campaign's catalogues by brand name, the keys the brand images read.
                        imageContent = magazines.groupBy { it.campaignId.orEmpty() }
                            .mapValues { (_, catalogs) -> catalogs.associateBy { getBrandById(it.brandId).value } }
                    )
                    emitScreenState()
                }
            }
        }
    }

    /**
     * Queues the magazine's PDF with the system download manager, into the public downloads; the PDF
     * opens when it is done.
     */
    private fun downloadMagazine(context: Context, magazine: CatalogMagazine?) {
        val url = magazine?.catalogUrl.orEmpty()
        // Without a link nothing happens: no analytics event and no download.
        if (url.isEmpty()) return
        trackClick("revistas :: descargar :: ${magazine?.title.orEmpty()}")
        // Through DownloadUtils, so DownloadCompletedReceiver knows the download and opens the PDF.
        DownloadUtils.downloadPDF(context, url, magazine?.title.orEmpty(), magazine?.description.orEmpty())
    }

    /**
     * All the screen's click events share this event name, type and section; only the label
     * varies.
     */
    private fun trackClick(label: String) {
        analyticsWrapper.trackAnalyticsEvent("select_content", "boton", "catalogos", label)
    }

    /**
     * Same as [performAction]; the screen's permission callback sends its intent through here.
     */
    fun userAction(intent: CatalogIntent) = performAction(intent)

    /**
     * Stores the loader flag and renders the screen with it.
     */
    fun updateLoading(isLoading: Boolean) {
        screenDataModel = screenDataModel.copy(isLoaderVisible = isLoading)
        emitScreenState()
    }

    /**
     * Emits [screenDataModel] as the loaded state.
     */
    fun emitScreenState() {
        // The lambda reads this local copy, not the var, so a later reassignment of
        // screenDataModel cannot change what this call emits.
        val data = screenDataModel
        emitViewState { copy(catalogViewState = CatalogViewStates.LoadedData(showLoader = data.isLoaderVisible, data = data)) }
    }

    /**
     * Shows the initial loader without touching screenDataModel, so the next emitScreenState
     * replaces it.
     */
    fun emitLoading() {
        emitViewState { copy(catalogViewState = CatalogViewStates.InitialLoading(true)) }
    }
}
