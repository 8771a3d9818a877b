/*
 * Drives the home screen. UI intents become analytics events, navigation effects and updates of
 * one shared HomeDataModel, and each update is emitted as a LoadedData view state. loadHomeScreen
 * fetches the user's refresh data and fills consultoraUtils. It then stores and emits a base model
 * and starts the section loads (banners, sets, personalisation, reminder alert, pop-up and
 * others), each in its own coroutine. Most section loads copy defaultHomeDataModel with their data
 * and a cleared loading flag, store the copy and emit it, so they may finish in any order. Cart
 * actions raise a loader flag first and clear it in the use case callbacks.
 */
package com.oblavan.home.viewmodels

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCase
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.imageCaching.DiskCacheUseCase
import com.oblavan.capabilities.insider.InsiderWrapper
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.utils.validateSectionVisibility
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.buildJsonObjectForCatalog
import com.oblavan.capabilities.util.buildJsonObjectForChatbot
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.gana.ThematicCampaignConfiguration
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.common.usecase.debt.DebtUseCase
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCase
import com.oblavan.common.usecase.gana.GetGanaEventsDataUseCase
import com.oblavan.common.usecase.ganaBanner.GanaBannerUseCase
import com.oblavan.common.usecase.multibilling.MultiBillingUseCase
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCase
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase
import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCase
import com.oblavan.common.usecase.personalisation.PersonalisationUseCase
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase
import com.oblavan.common.usecase.serach.SearchUseCase
import com.oblavan.common.util.createGanaSearchPLPRequest
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.UserDataPreference
import com.oblavan.core.interactions.appPreferences.UserPreferencesStorageContract
import com.oblavan.core.interactions.deeplink.DeeplinkReceiverChannel
import com.oblavan.core.interactions.chatbot.ChatbotDataContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeNavEffect
import com.oblavan.home.intent.HomeUIIntent
import com.oblavan.home.intent.HomeViewState
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.CatalogData
import com.oblavan.home.models.HomeDataModel
import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.models.debt.DebtInfo
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import com.oblavan.home.models.debt.MultiBillingDetails
import com.oblavan.home.models.notificationBanner.BannerType
import com.oblavan.home.models.notificationBanner.NotificationBanner
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import com.oblavan.home.util.updateConsultoraUtils
import com.oblavan.home.view.home.components.showMultiBillingAvailablePopUp
import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.Constants.APP_VERSION
import com.oblavan.capabilities.util.Constants.DEBT_REDIRECTION
import com.oblavan.capabilities.util.Constants.EVENTS_COUNT
import com.oblavan.capabilities.util.Constants.MODIFY_CHECKOUT_REDIRECTION
import com.oblavan.capabilities.util.Constants.NO_REDIRECTION
import com.oblavan.capabilities.util.Constants.REDIRECT_TO_CATALOG
import com.oblavan.capabilities.util.Constants.REDIRECT_TO_CHECKOUT
import com.oblavan.capabilities.util.Constants.REDIRECT_TO_PAYMENTS
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.common.model.search.request.SearchPagination
import java.net.URLEncoder
import com.oblavan.home.models.banner.OfferOfTheDayProduct
import com.oblavan.home.usecase.HomeUseCase
import com.oblavan.home.usecase.RefreshDataUseCase
import com.oblavan.home.util.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import secret.LegalTermsObserver

/**
 * Hilt supplies every constructor dependency, including the named splashToHome Trace that
 * emitRefreshDataContent stops. BaseViewModel is typed with HomeIntent as input, HomeViewState as
 * state and HomeNavEffect as one-off navigation output.
 */
@HiltViewModel
@Suppress("TooManyFunctions", "LongParameterList", "TooGenericExceptionCaught", "ReturnCount")
class HomeViewModel @Inject constructor(
        private val searchUseCase: SearchUseCase,
        val refreshDataUseCase: RefreshDataUseCase,
        val personalisationUseCase: PersonalisationUseCase,
        private val alternativeReplacementUseCase: AlternativeReplacementUseCase,
        val homeUseCase: HomeUseCase,
        private val getDigitalCatalogMessageDataUseCase: GetDigitalCatalogMessageDataUseCase,
        val debtUseCase: DebtUseCase,
        val consultoraUtils: ConsultoraUtils,
        private val accessTokenStorageContract: AccessTokenStorageContract,
        private val addToCartUseCase: AddToCartUseCase,
        private val removeFromCartUseCase: RemoveFromCartUseCase,
        private val homeAnalyticsWrapper: AnalyticsWrapper,
        val remoteConfig: RemoteConfig,
        @Named("splashToHome") private val splashToHome: Trace,
        private val commonProductAnalyticsContract: CommonProductAnalyticsContract,
        val ganaBannerUseCase: GanaBannerUseCase,
        val diskCacheUseCase: DiskCacheUseCase,
        private val userPreferencesStorageContract: UserPreferencesStorageContract,
        private val jwtDataContract: JWTDataContract,
        private val appPreferencesStorageContract: AppPreferencesStorageContract,
        private val pendingOrdersUseCase: PendingOrdersAmountUseCase,
        val multiBillingUseCase: MultiBillingUseCase,
        val multiBillingUtils: MultiBillingUtils,
        private val chatbotDataContract: ChatbotDataContract,
        val myAcademyUseCase: MyAcademyUseCase,
        val outOfStockReminderUseCase: OutOfStockReminderUseCase,
        val relatedOfferUseCase: RelatedOfferUseCase,
        val insiderWrapper: InsiderWrapper,
        private val pendingOrderAnalytics: PendingOrderAnalyticsContract,
        val getOrdersListUseCase: GetOrdersListUseCase,
        private val getPedidoProductUseCase: GetPedidoProductUseCase,
        private val caminoBrillanteUseCase: CaminoBrillanteUseCase,
        val crashlyticsWrapper: CrashlyticsWrapper,
        private val deviceDetailsUseCase: DeviceDetailsUseCase,
        val getGanaEventsDataUseCase: GetGanaEventsDataUseCase
) : BaseViewModel<HomeIntent, HomeViewState, HomeNavEffect>() {
    // Empty rather than null when consultoraUtils has no country. It is read on each access, so it
    // follows consultoraUtils after updateConsultoraUtils refills it.
    val countryIso: String
        get() = consultoraUtils.countryIso ?: ""

    // Built with no replay and no buffer. An emit suspends until the current collectors take the
    // event, and a collector that subscribes later does not see earlier events.
    private val mutableEventFlow = MutableSharedFlow<HomeUIIntent>()
    // Read-only view of mutableEventFlow for the UI to collect.
    val uiEventFlow: SharedFlow<HomeUIIntent> = mutableEventFlow.asSharedFlow()

    // The state stays UnInitialized until the first load. handleIntent checks for that value to
    // decide whether loadHomeScreen shows the full-screen InitialLoading state.
    override fun createInitialState(): HomeViewState {
        return HomeViewState(HomeViewStates.UnInitialized)
    }

    /**
     * Called by the home destination on every ON_RESUME: reloads the home screen, as a pull to
     * refresh would.
     */
    fun onResume() {
        // The state is past UnInitialized after the first load, so later resumes reload without
        // calling emitLoading.
        performAction(HomeIntent.LoadHomeScreen())
    }

    // Most branches either send an analytics event and then a nav effect, or copy
    // defaultHomeDataModel with one changed field, store it and call updateViewState. Storing
    // before emitting matters: later copies start from defaultHomeDataModel, so a field changed
    // only in the emitted copy is gone on the next update.
    override fun handleIntent(intent: HomeIntent) {
        // LoadHomeScreen counts as the first load only while the state is still UnInitialized. A
        // pull to refresh or a later resume skips the loading placeholder.
        when (intent) {
            is HomeIntent.LoadHomeScreen -> loadHomeScreen(
                    viewState.value.homeViewState == HomeViewStates.UnInitialized,
                    intent.isPullToRefresh
            )

            // loadHomeScreen also reloads the debt data on a refresh, so this intent and a pull to
            // refresh may both run loadDebtData. Each success replaces debtInfo.
            HomeIntent.GetDebtData -> loadDebtData()

            HomeIntent.GetEventData -> loadEventData()

            HomeIntent.GetIncentiveData -> loadIncentiveData()

            // handlePersonalizationData calls the same loader once personalisation data stops
            // loading, so the carousel may be fetched by both paths.
            HomeIntent.GetProductCarouselData -> loadProductCarousel()

            // Reports whatever productOfferList is stored at that moment. trackProductCarouselView
            // sends the event only once per stored tracking flag.
            HomeIntent.ProductCarouselAnalyticTrack -> trackProductCarouselView(
                    defaultHomeDataModel.productOfferList
            )

            // Same once-only tracking for the sets currently stored as unBeatableHomeProducts.
            HomeIntent.UnBeatableSetsAnalyticTrack -> trackUnbeatableSetsView(
                    defaultHomeDataModel.unBeatableHomeProducts
            )

            // Only sets the shared walkthrough flag from the stored preference; no state is
            // emitted.
            HomeIntent.CheckAppWalkthroughStatus -> AppWalkthroughUtil.showAppWalkthrough =
                    appPreferencesStorageContract.isAppWalkthroughCompleted()

            // Revista, liquidation, My Academy and chat bot fetch nothing here. Each intent only
            // stores a cleared loading flag for its section and emits it.
            HomeIntent.GetRevistaData -> {
                defaultHomeDataModel = defaultHomeDataModel.copy(isRevistaLoading = false)
                updateViewState(defaultHomeDataModel)
            }

            HomeIntent.GetLiquidationData -> {
                defaultHomeDataModel = defaultHomeDataModel.copy(isLiquidationLoading = false)
                updateViewState(defaultHomeDataModel)
            }

            // Only a successful fetch navigates, with the URL or empty text. onError does nothing.
            HomeIntent.NavigateToMyAcademy -> viewModelScope.launch {
                myAcademyUseCase.getMyAcademyData(
                        onSuccess = { data -> sendNavEffect { HomeNavEffect.OpenExternalLink(data.myAcademyUrl.getValueOrEmpty()) } },
                        onError = {}
                )
            }

            HomeIntent.GetMyAcademyData -> {
                defaultHomeDataModel = defaultHomeDataModel.copy(isMyAcademyLoading = false)
                updateViewState(defaultHomeDataModel)
            }

            HomeIntent.GetChatBotData -> {
                defaultHomeDataModel = defaultHomeDataModel.copy(isChatBotLoading = false)
                updateViewState(defaultHomeDataModel)
            }

            HomeIntent.GetDigitalCatalogData -> loadDigitalCatalog()

            HomeIntent.GetDigitalCatalogMessageData -> loadDigitalCatalogMessageData()

            // The share tap is tracked, then showBottomSheet is stored as true and emitted.
            HomeIntent.OpenDigitalCatalogBottomSheet -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home :: catalogos",
                        "catalogo :: compartir whatsapp"
                )
                setBottomSheetVisibility(true)
            }

            is HomeIntent.OpenChromeCustomTabs -> {
                // The label carries campaignCode, so campaign 1207 gives 'catalogo :: ver catalogo
                // :: C07'.
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home :: catalogos",
                        "catalogo :: ver catalogo :: $campaignCode"
                )
                // Any token already on the link is removed first, so the appended JWT is the only
                // token parameter. The JWT is built from the consultant's catalog JSON at tap
                // time.
                val url = CommonUtils.removeUrlQueryParams(intent.url, listOf("token"))
                val map: Map<String, String> = mapOf("token" to jwtDataContract.obtainJWTStringFromJson(consultoraUtils.buildJsonObjectForCatalog()))
                val urlWithToken = CommonUtils.appendUrlQueryParams(url, map)
                sendNavEffect { HomeNavEffect.OpenExternalLink(urlWithToken) }
            }

            is HomeIntent.CatalogEditIconClick -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home :: catalogos",
                        "catalogo :: editar mensaje :: ${intent.messageData.title}"
                )
            }

            is HomeIntent.OpenWhatsapp -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home :: catalogos",
                        "catalogo :: enviar whatsapp :: ${intent.title}"
                )
                // The message comes first and the link second, joined by a newline. The nav effect
                // receives the combined text.
                val urlWithText = intent.message + "\n" + intent.url
                sendNavEffect { HomeNavEffect.NavigateToWhatsapp(urlWithText) }
            }

            HomeIntent.SeeMoreAction -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home :: catalogos",
                        "catalogo :: ver mas"
                )
                sendNavEffect { HomeNavEffect.OpenCatalogScreen }
            }

            is HomeIntent.ShowLinkCopiedSnackBar -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home :: catalogos",
                        "catalogo :: copiar link"
                )
                // The message is sent as a nav effect. isSnackBarVisible in the model is not
                // changed here.
                sendNavEffect { HomeNavEffect.ShowSnackBar(intent.message) }
            }

            is HomeIntent.NavigateToCommon -> sendNavEffect { HomeNavEffect.OpenCommonScreen }

            is HomeIntent.OnOfferCTAClickActionOfBanner -> {
                // Only one product is wrapped in the list, so the bundle's items hold at most that
                // product's first analytics record, with index set to intent.index. A null bundle
                // is replaced by an empty Bundle when the event is sent.
                val bundle = listOf(intent.product).buildOfferBundle(intent.index)

                // The currency is added only when a bundle was built, and it is derived from the
                // country code.
                bundle?.putString(
                        "currency",
                        CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString())
                )

                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "add_to_cart",
                        "",
                        "home :: banner",
                        "",
                        bundle ?: Bundle()
                )

                // Analytics is sent straight away; then one unit of the banner's offer is added
                // to the cart.
                viewModelScope.launch {
                    addProductToCart(intent.offer, 1, true, "home :: banner", null) {}
                }
            }

            is HomeIntent.OnBannerPageClick -> {

                // Builds the same bundle as the banner's add-to-cart tap, sent as select_item. The
                // PDP then opens with the fixed list code that buildOfferBundle also writes as
                // item_list_name, index 0 and no similar-offer flag.
                val bundle = listOf(intent.product).buildOfferBundle(intent.index)

                bundle?.putString(
                        "currency",
                        CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString())
                )

                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_item",
                        "",
                        "home :: banner",
                        "",
                        bundle ?: Bundle()
                )
                sendNavEffect {
                    HomeNavEffect.NavigateToPDP(intent.product.cuv, intent.product.strategyCodeType, "7160306", 0, false)
                }
            }

            is HomeIntent.NavigationOnCardClick -> {
                // HomeCarousel is pushed onto the section stack before the analytics calls, so
                // both analytics paths below read the stack with it on top.
                AnalyticsSectionStack.add(AnalyticsSections.Component.HomeCarousel)

                // A similar-offers tap sends a fixed label under the Suggested section. A normal
                // card tap reports the product itself through cardAnalytics.
                if (intent.isSimilarOfferClicked) {
                    homeAnalyticsWrapper.trackAnalyticsEvent(
                            "select_content",
                            "boton",
                            AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.Suggested),
                            "ver mas ofertas"
                    )
                } else {
                    commonProductAnalyticsContract.cardAnalytics(
                            intent.product,
                            AnalyticsSectionStack.getCurrentAnalyticsSection()
                    )
                }

                // Both cases open the PDP with the product's own strategy type, web-order origin
                // and index, and pass isSimilarOfferClicked along.
                sendNavEffect {
                    HomeNavEffect.NavigateToPDP(
                            intent.product.cuv,
                            intent.product.codigoTipoEstrategia,
                            intent.product.origenPedidoWeb,
                            intent.product.index,
                            intent.isSimilarOfferClicked
                    )
                }
            }

            is HomeIntent.AddToCart -> viewModelScope.launch {
                // Home cards always report the origin 'home :: venta_1'. The card's onSuccess runs
                // only after the alternative-replacement check and the add have both succeeded.
                addProductToCart(
                        intent.product,
                        intent.count,
                        intent.isIncrease,
                        "home :: venta_1",
                        intent.listOfOptions,
                        intent.onSuccess
                )
            }

            is HomeIntent.AddUnBeatableProductToCart -> {
                // The intent's isIncrease arrives as isFromRecommended, which
                // addUnBeatableProductToCart forwards as addUnBeatableProduct's isIncrease
                // argument.
                addUnBeatableProductToCart(
                        specialOfferedProduct = intent.product,
                        isFromRecommended = intent.isIncrease,
                        count = intent.count,
                        listOfOptions = intent.listOfOptions,
                        productAddedFrom = intent.productAddedFrom
                )
            }

            is HomeIntent.RemoveFromCart -> viewModelScope.launch {
                // Launched because removeProductFromCart suspends. The loader is raised inside it
                // before the use case call.
                removeProductFromCart(intent.product, intent.count, intent.onSuccess)
            }

            is HomeIntent.CloseSnackBar -> dismissSnackBar()

            is HomeIntent.OnViewMoreClick -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home :: gana",
                        "ver mas ofertas"
                )
                sendNavEffect { HomeNavEffect.OpenGanaMasScreen }
            }

            is HomeIntent.SetBottomSheetVisibility -> setBottomSheetVisibility(intent.visibility)

            is HomeIntent.NavigateToBanner -> {
                val banner = intent.banner

                // The promotion bundle uses the banner's numeric id and code, a fixed creative
                // name and the tapped position as creative_slot.
                val bundle = Bundle().apply {
                    putInt("promotion_id", banner.id)
                    putString("promotion_name", banner.code)
                    putString("creative_name", "slider home")
                    putInt("creative_slot", intent.index)
                }
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_promotion",
                        "",
                        "home :: banner",
                        "",
                        bundle
                )
                // A non-empty deep link takes precedence; the action codes below apply only to
                // banners without one.
                if (!banner.deeplink.isNullOrEmpty()) {
                    sendNavEffect { HomeNavEffect.DeepLinkNavigation(banner.deeplink.orEmpty()) }
                } else {
                    // Each known action pushes its screen's analytics section before navigating.
                    // An unknown action opens the common screen and pushes no section.
                    when (banner.action) {
                        "VM_CD" -> {
                            AnalyticsSectionStack.add(AnalyticsSections.Screen.Catalog())
                            sendNavEffect { HomeNavEffect.OpenCatalogScreen }
                        }

                        "VM_GANA", "VM_GANA_LAN" -> {
                            AnalyticsSectionStack.add(AnalyticsSections.Screen.Gana())
                            sendNavEffect { HomeNavEffect.OpenGanaMasScreen }
                        }

                        "VM_BONI" -> {
                            AnalyticsSectionStack.add(AnalyticsSections.Screen.Bonus())
                            sendNavEffect { HomeNavEffect.OpenBonusesScreen }
                        }

                        "VM_FEST" -> {
                            // The festival action opens the PLP with a fixed category filter and
                            // an empty event id.
                            AnalyticsSectionStack.add(AnalyticsSections.Screen.SearchListPage())
                            sendNavEffect {
                                HomeNavEffect.OpenPLPScreen(
                                        SLPArgumentDataModel(filterId = "cat-festival", filterName = "Festival", groupName = "Categorías"),
                                        ""
                                )
                            }
                        }

                        "VM_PASE" -> {
                            AnalyticsSectionStack.add(AnalyticsSections.Screen.Checkout())
                            sendNavEffect { HomeNavEffect.OpenCart }
                        }

                        else -> sendNavEffect { HomeNavEffect.OpenCommonScreen }
                    }
                }
            }

            is HomeIntent.NavigateToCart -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        "ingresar pedido"
                )
                sendNavEffect { HomeNavEffect.OpenCart }
            }

            is HomeIntent.NavigateToPayHere -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        "paga aquí"
                )
                // With isYiroEnabled the choice dialog is shown only in the emitted copy;
                // defaultHomeDataModel keeps its old flag. PayWithYiro and ClosePayWithYiroDialog
                // emit the flag as false.
                if (defaultHomeDataModel.isYiroEnabled) {
                    updateViewState(defaultHomeDataModel.copy(showPayHereDialog = true))
                } else {
                    // Without Yiro the country's payment config decides. Configuration code 2
                    // opens its external URL and any other code opens the in-app payment screen. A
                    // missing or disabled config leaves only the analytics event.
                    val data = remoteConfig.remoteConfigState.value.paymentConfig?.get(
                        consultoraUtils.countryIso ?: "")
                    if (data != null && data.isEnabled) {
                        if (data.configuration.code == 2) {
                            sendNavEffect { HomeNavEffect.OpenExternalPayOnline(data.configuration.externalUrl) }
                        } else sendNavEffect { HomeNavEffect.OpenPaymentScreen }
                    }
                }
            }

            is HomeIntent.NavigateToTrackingOrder -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        "seguimiento de pedido"
                )
                sendNavEffect { HomeNavEffect.OpenTrackingOrderScreen }
            }

            is HomeIntent.NavigateToEvent -> {
                val event = intent.event
                // The section is read before any push, so the tap is attributed to where it
                // happened. Events with an empty id are labelled 'especial_digital' with name,
                // code and index; others use analyticsId and index.
                val currentAnalyticsSection = AnalyticsSectionStack.getCurrentAnalyticsSection()
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        currentAnalyticsSection,
                        if (event.id?.isEmpty() == true) "especial_digital :: ${event.name} :: ${event.code} :: ${event.index}" else "${event.analyticsId} :: ${event.index}"
                )
                // An empty id starts a thematic campaign: the screen view is tracked and
                // sendOfferEvent opens the PLP once the banner loads. Any other event pushes its
                // own analytics section and opens its redirection destination.
                if (event.id.isEmpty()) {
                    homeAnalyticsWrapper.trackScreenView("GanaEventScreen")
                    // A missing campaign id becomes 0, and a missing code or name becomes empty.
                    // The order is parsed as an int with 0 as fallback, so '3' gives 3 and 'x'
                    // gives 0.
                    val configuration = ThematicCampaignConfiguration(
                            thematicCampaignId = event.thematicCampaignId ?: 0,
                            code = event.code.getValueOrEmpty(),
                            name = event.name.getValueOrEmpty()
                    )
                    // The server's event carries no count; like the Gana screen's events it asks
                    // for 15 products, so its search gets the event's filter.
                    sendOfferEvent(
                            OfferEvent(
                                    event.code.getValueOrEmpty(),
                                    thematicCampaignConfiguration = configuration,
                                    count = "15",
                                    order = event.order.getValueOrEmpty().toIntOrNull() ?: 0,
                                    title = event.name.getValueOrEmpty()
                            )
                    )
                } else {
                    AnalyticsSectionStack.add(AnalyticsSections.valueOf(event.analyticsId))
                    sendNavEffect { HomeNavEffect.OpenCustomEventScreen(event.redirectionDestination) }
                }
            }

            is HomeIntent.NavigateToRevista -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        "mi revista"
                )
                sendNavEffect { HomeNavEffect.OpenRevistaScreen }
            }

            is HomeIntent.NavigateToLiquidation -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        "liquidaciones"
                )
                sendNavEffect { HomeNavEffect.OpenLiquidationScreen }
            }

            is HomeIntent.NavigateToBonuses -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        "elegir incentivos"
                )
                sendNavEffect { HomeNavEffect.OpenBonusesScreen }
            }

            is HomeIntent.ClearAppCache -> {
                // The disk cleaning runs on the IO dispatcher in a CoroutineScope of its own, not
                // viewModelScope. The preference removals below run at once, without waiting for
                // it.
                CoroutineScope(Dispatchers.IO).launch {
                    diskCacheUseCase.cleanFullAppCache()
                }
                // The stored pop-up statuses, the consecutive-new value and the upselling flag are
                // cleared together with the disk cache, whenever clearDataIfCampaignChanged sees a
                // new or null campaign.
                appPreferencesStorageContract.removeMultiBillingPopupStatus()
                appPreferencesStorageContract.removeSuggestedCartPopupDismissStatus()
                appPreferencesStorageContract.removeConsecutiveNew()
                appPreferencesStorageContract.removeUnBeatablePopupStatus()
                appPreferencesStorageContract.saveUpsellingData(false)

            }

            HomeIntent.GetPendingOrderNotificationData -> {
                // fetchPendingOrdersData suspends while it collects, so it gets its own coroutine.
                viewModelScope.launch { fetchPendingOrdersData() }
            }

            HomeIntent.GoToReviewPendingOrders -> {

            }

            // A count of 0 hides the notification. The next successful fetchPendingOrdersData
            // emission replaces the count again.
            HomeIntent.HidePendingOrderNotification -> {
                defaultHomeDataModel = defaultHomeDataModel.copy(
                        pendingOrdersToReview = 0
                )
                updateViewState(defaultHomeDataModel)
            }

            is HomeIntent.OpenChatBot -> openChatBot()
            is HomeIntent.ShowRemindMeThisOffer -> {
                // The select-item event is sent for every product. Only non-SAP products also send
                // the view-list event here.
                pendingOrderAnalytics.trackPendingOrderSelectItem(
                        intent.product,
                        intent.product.descripcion,
                        CommonExtensions.getValueOrFalse(intent.product.stock)
                )

                // For 'SAP' personalisation the related offers are loaded and shown in a selector
                // instead of the single-product dialog.
                if (intent.product.tipoPersonalizacion == "SAP"){
                    loadSapProduct(intent.product)
                }else{
                    pendingOrderAnalytics.trackPendingOrderViewList(
                            listOf(intent.product),
                            intent.product.descripcion,
                            CommonExtensions.getValueOrFalse(intent.product.stock)
                    )
                    // The dialog flag and the product are stored together, and
                    // UpdateRemindMeThisOffer clears both.
                    defaultHomeDataModel = defaultHomeDataModel.copy(
                            showRemindMeThisOfferDialog = true,
                            productToBeReminded = intent.product
                    )
                    updateViewState(defaultHomeDataModel)
                }
            }

            is HomeIntent.UpdateRemindMeThisOffer -> {
                val product = intent.product
                // A confirmation with a product sets the reminder, and the dialog closes when that
                // call finishes. Any other case closes the dialog and the selector at once,
                // without a call.
                if (intent.isConfirmation && product != null) {
                    confirmRemindMeThisOffer(product)
                } else {
                    defaultHomeDataModel = defaultHomeDataModel.copy(
                            showRemindMeThisOfferDialog = false,
                            productToBeReminded = null,
                            showRemindMeThisOfferSelector = false,
                            productsToBeReminded = null
                    )
                    updateViewState(defaultHomeDataModel)
                }
            }

            is HomeIntent.ShowMultiBillingTermsBottomSheet -> {
                // The terms text is read from multiBillingUtils at tap time. The sheet goes
                // through the shared BottomSheetManager rather than the view state.
                val popUp = BottomSheetData(
                    bottomSheetSubDescription = multiBillingUtils.popupText.getValueOrEmpty(),
                    bottomSheetType = BottomSheetTypeEnum.MULTI_BILLING_TERMS_POP_UP
                )

                BottomSheetManager.publishBottomSheet(true, popUp)
            }
            is HomeIntent.MigrateCampaign -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        "multipedido :: adelantar campana"
                )
                // Example: campaign 1207 with 18 campaigns gives current 'C07' and next 'C08'. The
                // sheet's primary button calls migrateCampaign, which reloads the home on success.
                val nextCampaign = getNextCampaignCode()
                val currentCampaign = campaignCode

                val popUp = BottomSheetData(
                        bottomSheetTitle = "Importante",
                        bottomSheetSubTitle = "Recuerda que si avanzas a la siguiente campaña $nextCampaign no podrás regresar a $currentCampaign actual y se eliminarán los productos cargados para el segundo pedido de $currentCampaign",
                        bottomSheetButtonLabel = "Avanzar a la siguiente campaña",
                        bottomSheetType = BottomSheetTypeEnum.NORMAL_POP_UP,
                        bottomSheetImage = R.drawable.ic_alert,
                        iconTint = text_black,
                        onClick = { migrateCampaign() },
                        bottomSheetSecondaryButtonLabel = "¡No! quedarme en $currentCampaign"
                )

                BottomSheetManager.publishBottomSheet(true, popUp)
            }
            is HomeIntent.AddToCartSuggestedCartProduct -> {
                addSuggestedCartProduct(intent.count, intent.productCUV, intent.isDigitableIndicator)
            }

            is HomeIntent.TriggerPopUpViewedEvent -> {
                val bundle = bundleOf("pop_up_type" to "home :: elegir set insuperable")
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "view_popup",
                        "",
                        "home",
                        "",
                        bundle
                )
            }

            is HomeIntent.NavigateToProductListingPage -> {
                val bundle = bundleOf("selected_content" to "ver mas sets insuperables")
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home :: set_insuperable",
                        "",
                        bundle
                )
                sendNavEffect { HomeNavEffect.OpenUnBeatableLPPage }
            }

            is HomeIntent.PayWithYiro -> {
                // The Yiro choice dialog is closed in the emitted state first. The event label
                // depends on whether the tap came from the pop-up, and the nav effect gets
                // countryIso and the consultant code, empty when unknown.
                updateViewState(defaultHomeDataModel.copy(showPayHereDialog = false))
                if (intent.isFromPopUp) {
                    val bundle = bundleOf("pop_up_type" to "elegir pago")
                    homeAnalyticsWrapper.trackAnalyticsEvent(
                            "select_popup",
                            "boton",
                            "home",
                            "billetera yiro",
                            bundle
                    )
                } else {
                    homeAnalyticsWrapper.trackAnalyticsEvent(
                            "select_content",
                            "boton",
                            "home",
                            "pagar billetera yiro"
                    )
                }
                sendNavEffect { HomeNavEffect.OpenYiro(countryIso, consultoraUtils.consultoraCode.getValueOrEmpty()) }
            }

            is HomeIntent.SetCompleteRegistrationBottomSheetVisibility -> {
                // The view_popup event is sent only when the sheet is shown. Hiding it only stores
                // and emits the flag.
                if (intent.visibility) {
                    val bundle = bundleOf("pop_up_type" to "terminar registro")
                    homeAnalyticsWrapper.trackAnalyticsEvent(
                            "view_popup",
                            "",
                            "home",
                            "",
                            bundle
                    )
                }
                defaultHomeDataModel =
                        defaultHomeDataModel.copy(showCompleteRegistrationBottomSheet = intent.visibility)
                updateViewState(defaultHomeDataModel)
            }

            is HomeIntent.OpenCompleteRegistrationLink -> {
                // The sign-up URL is the remote-config somosWeb base plus a fixed path, or the
                // path alone when there is no base. The sheet flag is stored as false without an
                // emit, so the next updateViewState hides it.
                val config = remoteConfig.remoteConfigState.value.appGeneralConfig
                val baseUrl = config?.urls?.somosWeb.getValueOrEmpty()
                val somosUrl = baseUrl + "/Bienvenida/Unete"
                defaultHomeDataModel =
                        defaultHomeDataModel.copy(showCompleteRegistrationBottomSheet = false)
                val bundle = Bundle().apply {
                    putString("pop_up_type", "terminar registro")
                }
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_popup",
                        "",
                        "home",
                        "continuar registro",
                        bundle
                )
                // An exception thrown while the nav effect is sent is logged and reported as
                // non-fatal instead of reaching the caller.
                try {
                    sendNavEffect { HomeNavEffect.OpenExternalLink(somosUrl) }
                } catch (exception: Exception) {
                    Logger.e("OPEN-EXTERNAL-LINK-ERROR", exception.message.getValueOrEmpty())
                    crashlyticsWrapper.reportNonFatalExceptions(exception)
                }
            }

            is HomeIntent.OpenInformativePopUpLink -> {
                val bundle = Bundle().apply {
                    putString(
                            "pop_up_type",
                            "home :: informativo :: ${intent.title}"
                    )
                }
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        "elegir",
                        bundle
                )
                // A link that matches Constants.URL_REGEX opens as an external link; anything else
                // is treated as an app deep link.
                if (Constants.URL_REGEX.matches(intent.urlPath)) {
                    try {
                        sendNavEffect { HomeNavEffect.OpenExternalLink(intent.urlPath) }
                    } catch (exception: Exception) {
                        Logger.e("OPEN-EXTERNAL-LINK-ERROR", exception.message.getValueOrEmpty())
                        crashlyticsWrapper.reportNonFatalExceptions(exception)
                    }
                } else {
                    sendNavEffect { HomeNavEffect.DeepLinkNavigation(intent.urlPath) }
                }
            }

            is HomeIntent.SetHomePopUpVisibility -> {
                // Showing a pop-up sends view_popup with a label chosen by popUpType 2 to 6, and
                // other types send nothing. Hiding sends an event only for type 2. In every case
                // isHomePopUpVisible is stored and emitted.
                if (intent.visibility) {
                    when (intent.popUpType) {
                        2 -> {
                            val bundle = bundleOf("pop_up_type" to "home :: elegir oportunidad unica")
                            homeAnalyticsWrapper.trackAnalyticsEvent(
                                    "view_popup",
                                    "",
                                    "home",
                                    "",
                                    bundle
                            )
                        }

                        3 -> {
                            val bundle = bundleOf("pop_up_type" to "home :: elegir set insuperable")
                            homeAnalyticsWrapper.trackAnalyticsEvent(
                                    "view_popup",
                                    "",
                                    "home",
                                    "",
                                    bundle
                            )
                        }

                        4 -> {
                            val bundle = bundleOf("pop_up_type" to "terminar registro")
                            homeAnalyticsWrapper.trackAnalyticsEvent(
                                    "view_popup",
                                    "",
                                    "home",
                                    "continuar registro",
                                    bundle
                            )
                        }

                        5 -> {
                            val bundle = bundleOf("pop_up_type" to "multipedido :: felicitaciones beneficio")
                            homeAnalyticsWrapper.trackAnalyticsEvent(
                                    "view_popup",
                                    "",
                                    "home",
                                    "",
                                    bundle
                            )
                        }

                        // Type 6 builds its label from the pop-up title, the same label
                        // OpenInformativePopUpLink sends.
                        6 -> {
                            val bundle = Bundle().apply {
                                putString(
                                        "pop_up_type",
                                        "home :: informativo :: ${intent.title}"
                                )
                            }
                            homeAnalyticsWrapper.trackAnalyticsEvent(
                                    "view_popup",
                                    "",
                                    "home",
                                    "",
                                    bundle
                            )
                        }

                        else ->{}
                    }
                } else {
                    if (intent.popUpType == 2) {
                        homeAnalyticsWrapper.trackAnalyticsEvent(
                                "select_content",
                                "boton",
                                "home",
                                "home :: elegir oportunidad unica :: no volver a mostrar"
                        )
                    }
                }
                defaultHomeDataModel =
                        defaultHomeDataModel.copy(isHomePopUpVisible = intent.visibility)
                updateViewState(defaultHomeDataModel)
            }

            is HomeIntent.NavigateToTermsAndConditionsScreen -> {
                // Navigation needs a user code; without one nothing happens. A missing access
                // token is passed as an empty string.
                val token = accessTokenStorageContract.getAccessToken() ?: ""
                if (consultoraUtils.userCode != null) {
                    sendNavEffect {
                        HomeNavEffect.OpenTermsAndConditionsScreen(consultoraUtils.userCode.orEmpty(), token)
                    }
                }
            }

            is HomeIntent.SetHomePopUpVisualisation -> {
                // Codes '6' and '3' send their do-not-show-again events. Every code is then saved
                // through setPopUpVisualisation, whose flow is collected to the end and ignored.
                when (intent.code) {
                    "6" -> {
                        val bundle = Bundle().apply {
                            putString(
                                    "pop_up_type",
                                    "home :: informativo :: ${intent.title}"
                            )
                        }
                        homeAnalyticsWrapper.trackAnalyticsEvent(
                                "select_content",
                                "boton",
                                "home",
                                "no volver a mostrar",
                                bundle
                        )
                    }

                    "3" -> homeAnalyticsWrapper.trackAnalyticsEvent(
                            "select_content",
                            "boton",
                            "home",
                            "",
                            bundleOf(
                                    "selected_content" to "set insuperable pop up :: no volver a mostrar"
                            )
                    )

                    else -> {}
                }
                viewModelScope.launch {
                    homeUseCase.setPopUpVisualisation(intent.code, intent.flag, intent.informativePopUpId).collect {}
                }
            }

            HomeIntent.ClosePayWithYiroDialog -> {
                updateViewState(defaultHomeDataModel.copy(showPayHereDialog = false))
            }

            HomeIntent.NotificationSnippetRedirection -> {
                // Without a stored notification banner the intent does nothing.
                val notificationBanner =
                        defaultHomeDataModel.notificationBanner ?: return
                // The label follows the stored redirection. For checkout, the message is searched
                // for 'mínimo' or 'máximo', ignoring case, so a message with 'Máximo' gives
                // 'alerta :: modificar pedido maximo'. An unknown redirection sends an empty
                // label.
                val eventCategory = when (notificationBanner.notificationBannerRedirection) {
                    REDIRECT_TO_PAYMENTS -> {
                        "alerta :: pagar deuda"
                    }
                    REDIRECT_TO_CHECKOUT -> {
                        val notificationMsg = notificationBanner.notificationBannerMsg
                        when {
                            notificationMsg.contains("mínimo", true) -> {
                                "alerta :: modificar pedido minimo"
                            }
                            notificationMsg.contains("máximo", true) -> {
                                "alerta :: modificar pedido maximo"
                            }
                            else -> {
                                "alerta :: cambiar pedido desviacion"
                            }
                        }
                    }
                    REDIRECT_TO_CATALOG -> {
                        "notificaciones :: aprueba pedido catalogo"
                    }
                    else -> { "" }
                }
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "home",
                        eventCategory
                )
                // Navigation follows the same redirection. NO_REDIRECTION and unknown values only
                // log.
                when (notificationBanner.notificationBannerRedirection) {
                    REDIRECT_TO_PAYMENTS -> sendNavEffect { HomeNavEffect.OpenPaymentScreen }
                    REDIRECT_TO_CHECKOUT -> sendNavEffect { HomeNavEffect.OpenCart }
                    REDIRECT_TO_CATALOG -> sendNavEffect { HomeNavEffect.OpenPedidoScreen }
                    else -> Logger.d {
                        "Invalid notificationBannerRedirection: ${notificationBanner.notificationBannerRedirection}"
                    }
                }
            }

            HomeIntent.LoadUnBeatableSetProductsScreen -> getUnBeatableSetsData()

            HomeIntent.GoToPay -> {
                // Same payment rule as NavigateToPayHere without the Yiro check, tracked as the
                // pop-up's 'pagar online' choice.
                val bundle = bundleOf("pop_up_type" to "elegir pago")
                homeAnalyticsWrapper.trackAnalyticsEvent(
                        "select_popup",
                        "boton",
                        "home",
                        "pagar online",
                        bundle
                )
                val data = remoteConfig.remoteConfigState.value.paymentConfig?.get(
                        consultoraUtils.countryIso ?: "")
                if (data != null && data.isEnabled) {
                    if (data.configuration.code == 2) {
                        sendNavEffect { HomeNavEffect.OpenExternalPayOnline(data.configuration.externalUrl) }
                    } else sendNavEffect { HomeNavEffect.OpenPaymentScreen }
                }
            }

            HomeIntent.NavigateToDiscountScaleScreen -> {
                homeAnalyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "home",
                    "ganancias"
                )
                sendNavEffect { HomeNavEffect.OpenDiscountScaleScreen }
            }

            is HomeIntent.OpenEventDeepLink -> {
                loadEventDeepLink(intent.eventId)
            }

            HomeIntent.AlertNotificationSnippetRedirection -> {
                // Reminder alerts carry their own deep link in notificationAlertRedirection; an
                // empty one opens nothing.
                val notificationBanner = defaultHomeDataModel.notificationBanner ?: return
                notificationBanner.notificationAlertRedirection.takeIf { it.isNotEmpty() }?.let { sendNavEffect { HomeNavEffect.DeepLinkNavigation(it) } }
            }

        }
    }

    // value, flag_agotado and nombre_oferta come from the first product only. items holds one
    // entry per non-null product that has at least one analytics record, built from that record's
    // first entry. Every item gets the same index and the fixed list name. Returns null for a null
    // or empty list or a null first element. Example: one in-stock product priced 25.0 gives value
    // '25.0' and flag_agotado '1'.
    private fun List<OfferOfTheDayProduct?>?.buildOfferBundle(position: Int): Bundle? {
        if (!this.isNullOrEmpty() && this[0] != null) {
            val offerOfTheDayProduct = this[0] ?: return null
            val stockFlag = if (offerOfTheDayProduct.inStock) 1 else 0
            val bundle = Bundle()
            bundle.putString("value", offerOfTheDayProduct.price.toString())
            bundle.putString("flag_agotado", stockFlag.toString())
            bundle.putString("nombre_oferta", offerOfTheDayProduct.description)
            val items = this.filterNotNull()
                    .mapNotNull {
                        val itemAnalytics = it.analytics.getOrNull(0)
                        itemAnalytics?.let {
                            val singleItems = Bundle().apply {
                                putString("item_id", it.itemId)
                                putString("item_name", it.itemName)
                                putInt("index", position)
                                putString("item_list_name", "7160306")
                                // Put with a null value, so the key exists with no text.
                                putString("item_list_id", null)
                                putString("item_brand", it.itemBrand)
                                putString("item_category", it.itemCategory)
                                putString("item_category2", it.itemCategory2)
                                putString("item_category3", it.itemCategory3)
                                putString("item_category4", it.itemCategory4)
                                putString("item_category5", it.itemCategory5)
                                putString("item_variant", it.itemVariant)
                                putString("affiliation", it.affiliation)
                                // price goes in as a Double and quantity as text.
                                putDouble("price", it.price.toDouble())
                                putString("quantity", it.quantity.toString())
                            }
                            singleItems
                        }
                    }
            bundle.putParcelableArrayList("items", ArrayList(items))
            return bundle
        }

        return null
    }

    // Prefixes 'C' to the campaign's last two characters, so 1207 gives 'C07'. A campaign of two
    // or fewer characters is used whole, so 7 gives 'C7'. It is read fresh on each access.
    private val campaignCode: String
        get() {
            val code = "C"
            val campaignStr = consultoraUtils.campaign.toString()

            return if (campaignStr.length > 2) {
                code + campaignStr.substring(campaignStr.length - 2)
            } else {
                code + campaignStr
            }
        }

    // Sends the campaign, program code and consecutive-new value, with 0 or empty for missing
    // values, and ignores the flow's emissions. It runs at the end of every successful home load.
    fun acknowledgeTelesalesProducts() {
        viewModelScope.launch {
            homeUseCase.acknowledgeForTelesalesProducts(
                    KitSociaEmpresariaRequest(
                            consultoraUtils.campaign ?: 0,
                            consultoraUtils.programCode.getValueOrEmpty(),
                            consultoraUtils.consecutiveNew ?: 0
                    )
            ).collect {}
        }
    }

    // The quantity sent with the new count is the absolute difference from the amount already in
    // the order. With 3 in the order, count 5 gives 2 and count 1 also gives 2. On success the
    // caller's onSuccess runs before the loader is hidden. On error the loader is hidden and the
    // product is emitted as productToBeReminded without storing it.
    suspend fun addProduct(
            product: Product,
            count: Int,
            isIncrease: Boolean,
            origin: String,
            listOfOptions: List<ProductCUVOpcion>?,
            onSuccess: () -> Unit
    ) {
        defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = true)
        updateViewState(defaultHomeDataModel)
        addToCartUseCase.addProductToCart(
                product,
                count,
                abs(count - CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad)),
                origin,
                isIncrease,
                listOfOptions = listOfOptions,
                onSuccess = {
                    onSuccess()
                    defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = false)
                    updateViewState(defaultHomeDataModel)
                },
                onError = {
                    defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = false)
                    updateViewState(defaultHomeDataModel.copy(productToBeReminded = product))
                }
        )
    }

    // Stores the loader flag without emitting it, then asks AlternativeReplacementUseCase about
    // the CUV for the current campaign. Only that call's onSuccess continues, in a new
    // viewModelScope coroutine, to addProduct, which emits the loader. Its onClick and onError do
    // nothing here.
    suspend fun addProductToCart(
            product: Product,
            count: Int,
            isIncrease: Boolean,
            origin: String,
            listOfOptions: List<ProductCUVOpcion>?,
            onSuccess: () -> Unit
    ) {
        defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = true)
        alternativeReplacementUseCase.checkAlternativeReplacement(
                AlternativeReplacementRequestParams(consultoraUtils.campaign.toString(), product.cuv),
                product.origenPedidoWeb,
                onSuccess = { viewModelScope.launch { addProduct(product, count, isIncrease, origin, listOfOptions, onSuccess) } },
                onClick = {},
                onError = {}
        )
    }

    // Follows the same flow as addProduct for a SpecialOfferedProduct, without the replacement
    // check. position is forwarded to the use case, and an error only hides the loader.
    suspend fun addUnBeatableProduct(
            cuv: String,
            product: SpecialOfferedProduct,
            count: Int,
            isIncrease: Boolean,
            origin: String,
            position: Int,
            listOfOptions: List<ProductCUVOpcion>?,
            onSuccess: () -> Unit
    ) {
        defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = true)
        updateViewState(defaultHomeDataModel)
        addToCartUseCase.addUnBeatableProductToCart(
                product,
                count,
                abs(count - CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad)),
                origin,
                isIncrease,
                position,
                listOfOptions = listOfOptions,
                onSuccess = {
                    onSuccess()
                    defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = false)
                    updateViewState(defaultHomeDataModel)
                },
                onError = {
                    defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = false)
                    updateViewState(defaultHomeDataModel)
                }
        )
    }

    // Runs the cache clean driven by remote config. It is called on every successful home load,
    // after the campaign check.
    fun cleanDataFromRemoteConfig() {
        Logger.d { "Cleaning data from remote config" }
        diskCacheUseCase.executeDataCleanOperationFromRemote()
    }

    // A null campaign, or one different from the campaign saved in the user preferences, clears
    // the app cache through ClearAppCache and saves the new campaign. Example: saved 1206, current
    // 1207 clears once; the saved value is then 1207, so later loads in that campaign clear
    // nothing.
    fun clearDataIfCampaignChanged(campaign: Int?) {
        val userDataPreference = userPreferencesStorageContract.userDataPreference
        val savedCampaign = CommonExtensions.getValueOrZero(userDataPreference?.campaignId.getValueOrEmpty())
        if (campaign == null || savedCampaign != campaign) {
            performAction(HomeIntent.ClearAppCache)
            userPreferencesStorageContract.saveUserDataPreference(UserDataPreference(campaign))
        }
    }

    // Builds a search with no text, filters or order, carrying the consultant's billing, program,
    // region and zone data; createGanaSearchPLPRequest then applies the offer event. The home
    // carousel passes an empty OfferEvent, and thematic events pass their own.
    private fun createGanaSearchRequest(offerEvent: OfferEvent): SearchRequest {
        val configuration = SearchConfiguration(
                billingDay = consultoraUtils.billingDay,
                programCode = consultoraUtils.programCode,
                consecutiveNew = consultoraUtils.consecutiveNew,
                campaign = consultoraUtils.campaign,
                associateConsultora = consultoraUtils.associateConsultora,
                billingStartDay = consultoraUtils.billingStartDate,
                billingEndDay = consultoraUtils.billingEndDate,
                regionCode = consultoraUtils.regionCode,
                zoneCode = consultoraUtils.zoneCode,
                zonaID = consultoraUtils.zoneId,
                symbol = consultoraUtils.currencySymbol,
                isTestUser = consultoraUtils.isTestUser
        )
        val request = SearchRequest(
                searchText = "",
                dummyPersonalisation = consultoraUtils.personalisationData ?: "XYZ",
                originExperience = 2,
                appVersion = APP_VERSION,
                configuration = configuration,
                filters = emptyList(),
                order = emptyList()
        )
        return createGanaSearchPLPRequest(request, offerEvent)
    }

    // Tracks the home screen view, then appends consultant and device attributes to the
    // splash-to-home trace and stops it. The model is emitted only for DataStatus.Success.
    // loadHomeScreen calls this with the stored model just after setting its status to Success.
    fun emitRefreshDataContent(dataModel: HomeDataModel) {
        homeAnalyticsWrapper.trackScreenView("HomeScreen")
        splashToHome.appendAttributes(consultoraUtils, deviceDetailsUseCase)
        splashToHome.stop()
        when (dataModel.status) {
            DataStatus.Success -> {
                // The walkthrough flag is refreshed before the loaded state is emitted.
                AppWalkthroughUtil.showAppWalkthrough = appPreferencesStorageContract.isAppWalkthroughCompleted()
                updateViewState(dataModel)
            }

            else -> {}
        }
    }

    // Every loaded state carries the visible sections, the currency and the insuperable flag.
    private fun withVisibleSections(dataModel: HomeDataModel): HomeDataModel {
        // Remote-config sections are ordered by sequence and then filtered by country, region and
        // zone; an absent list gives no sections. This runs on every emission, so a remote-config
        // change shows on the next update.
        val homeMetaData = remoteConfig.remoteConfigState.value.homeMetaData?.sortedBy { it.sequence }
        val visibleSections = homeMetaData.orEmpty().filter {
            validateSectionVisibility(
                    consultoraUtils.countryIso ?: "",
                    consultoraUtils.regionCode ?: "",
                    consultoraUtils.zoneCode ?: "",
                    it.countryVisibility
            )
        }
        return dataModel.copy(
                homeMetaData = visibleSections,
                currency = consultoraUtils.currencySymbol.getValueOrEmpty(),
                isSetInsuperableEnabled = CommonExtensions.getValueOrFalse(consultoraUtils.isSetInsuperableEligible())
        )
    }

    // Every successful emission replaces the stored count of pending orders to review.
    suspend fun fetchPendingOrdersData() {
        // Non-success emissions are skipped, so isPendingOrdersLoading stays set until a success
        // arrives.
        pendingOrdersUseCase.getPendingOrdersAmount().collect { pendingOrdersData ->
            if (pendingOrdersData.status != DataStatus.Success) return@collect
            defaultHomeDataModel = defaultHomeDataModel.copy(
                    isPendingOrdersLoading = false,
                    pendingOrdersToReview = CommonExtensions.getValueOrZero(pendingOrdersData.successResponseModel.pedidoPendiente)
            )
            updateViewState(defaultHomeDataModel)
        }
    }

    fun getBannerData() {
        // Without a campaign no request is made and the banner section keeps its loading flag.
        val campaign = consultoraUtils.campaign ?: return
        // Missing values are sent as empty or zero; the currency falls back to "S/".
        val request = BannerDataRequest(
                campaign = campaign,
                appVersion = APP_VERSION,
                programCode = consultoraUtils.programCode.getValueOrEmpty(),
                newConsecutive = consultoraUtils.consecutiveNew ?: 0,
                daysBilling = consultoraUtils.billingDay ?: 0,
                regionCode = consultoraUtils.regionCode.getValueOrEmpty(),
                zoneCode = consultoraUtils.zoneCode.getValueOrEmpty(),
                iniBilling = consultoraUtils.billingStartDate.getValueOrEmpty(),
                endBilling = consultoraUtils.billingEndDate.getValueOrEmpty(),
                hourEndBilling = consultoraUtils.nonBillableClosingTime.getValueOrEmpty(),
                currency = consultoraUtils.currencySymbol ?: "S/",
                isTestUser = CommonExtensions.getValueOrFalse(consultoraUtils.isTestUser),
                zoneId = consultoraUtils.zoneId ?: 0,
                previousOrderAmount = "",
                dummyPersonalization = consultoraUtils.personalisationData.getValueOrEmpty()
        )
        viewModelScope.launch {
            // The offer-of-the-day flag read here is set from the refresh data in loadHomeScreen
            // just before this call.
            homeUseCase.getBannerData(request, CommonUtils.bGetOddFromRefreshData.value).collect { bannerData ->
                if (bannerData.status != DataStatus.Success) return@collect
                defaultHomeDataModel = defaultHomeDataModel.copy(
                        isBannerLoading = false,
                        bannerList = bannerData.successResponseModel.bannerData
                )
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    // Returns 'HOY' when today is the billing start day or falls strictly between start and end;
    // the end day itself is excluded. Otherwise it returns the start as 'd MMM.' plus ' - ' and
    // the portal closing time in 12-hour form, or empty with no start date. Both dates must be ISO
    // local date-times with a time part, and only their dates are compared. Start D and end D+3
    // give 'HOY' on D through D+2 only.
    fun getBillingDate(): String {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        val today = LocalDate.now()
        val startDate = LocalDate.parse(consultoraUtils.billingStartDate, formatter)
        val endDate = LocalDate.parse(consultoraUtils.billingEndDate, formatter)
        if (today.isEqual(startDate) || (today.isAfter(startDate) && today.isBefore(endDate))) {
            return "HOY"
        }
        return consultoraUtils.billingStartDate.getValueOrEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let {
                    CommonUtils.convertDateTimeFormat(it, "d MMM.") + " - " +
                            CommonUtils.convertTo12HourFormat(consultoraUtils.timeEndPortal.getValueOrEmpty())
                } ?: ""
    }

    // The request sends the campaign and consecutive-new value, 0 when missing, and the region and
    // zone codes as they are.
    fun getCaminoBrillanteDataOnHomeScreen() {
        viewModelScope.launch {
            val params = BrillanteRequestParams(
                    campaniaID = consultoraUtils.campaign ?: 0,
                    regioncode = consultoraUtils.regionCode,
                    zonecode = consultoraUtils.zoneCode,
                    consecutiveNew = consultoraUtils.consecutiveNew ?: 0
            )
            // Only the consultant's current level is kept, in the preferences; "1" when no level
            // is marked as current.
            caminoBrillanteUseCase.getCaminoBrillanteData(params).collect { caminoBrillanteData ->
                val levels = caminoBrillanteData.successResponseModel.Data?.NivelConsultora
                if (caminoBrillanteData.status == DataStatus.Success && !levels.isNullOrEmpty()) {
                    // find takes the first level with EsActual set.
                    appPreferencesStorageContract.saveBrillianteCurrentLevel(levels.find { it.EsActual }?.Nivel ?: "1")
                }
            }
        }
    }

    // Returns the given CUVs that appear in the current order, keeping their input order. The
    // order query is built from consultoraUtils and multiBillingUtils. async followed by await
    // makes the caller wait until the whole order-list flow is collected.
    private suspend fun getCuvsAddedToCartFromAList(cuvs: List<String>): List<String> {
        val query = PedidoGetRequestQuery(
                consultoraUtils.campaign,
                consultoraUtils.programCode,
                consultoraUtils.consecutiveNew,
                consultoraUtils.maximumOrderAmount,
                consultoraUtils.consultoraNew,
                consultoraUtils.numberOfCampaigns,
                0,
                consultoraUtils.consultantName,
                consultoraUtils.regionCode,
                consultoraUtils.zoneCode,
                consultoraUtils.sectionCode,
                consultoraUtils.isLastDayOfBilling,
                consultoraUtils.cashPayment,
                consultoraUtils.billingStartDate,
                consultoraUtils.billingEndDate,
                consultoraUtils.invoiceOrderFM,
                true,
                consultoraUtils.timeEndPortal,
                170,
                multiBillingUtils.firstBillingDate,
                multiBillingUtils.secondBillingDate,
                multiBillingUtils.billingScheduleDate,
                multiBillingUtils.hasOrderAdvanceDate,
                multiBillingUtils.hasMultipleBillingDates,
                multiBillingUtils.isFirstDateBilled,
                multiBillingUtils.billingDateOption,
                multiBillingUtils.pedidoNumber
        )
        // Assigned inside the awaited coroutine, so it already holds getCuvsInCart's result when
        // the filter runs.
        var cartCuvs: List<String>? = emptyList()
        viewModelScope.async {
            cartCuvs = getCuvsInCart(query)
        }.await()
        return cuvs.filter { CommonExtensions.getValueOrFalse(cartCuvs?.contains(it)) }
    }

    // With the rejection banner on, the banner URL is searched without regard to case.
    // DEBT_REDIRECTION is checked first and gives REDIRECT_TO_PAYMENTS;
    // MODIFY_CHECKOUT_REDIRECTION gives REDIRECT_TO_CHECKOUT. Neither gives NO_REDIRECTION, even
    // when a pending-order banner is also on. Only with the rejection banner off can the
    // pending-order banner give REDIRECT_TO_CATALOG.
    fun getNotificationSnippetRedirection(): Int {
        if (CommonExtensions.getValueOrFalse(consultoraUtils.showRejectionBannerGPR)) {
            if (consultoraUtils.bannerUrlGPR?.lowercase(Locale.ROOT)
                            ?.contains(DEBT_REDIRECTION.lowercase(Locale.ROOT)) == true) {
                return REDIRECT_TO_PAYMENTS
            }
            if (consultoraUtils.bannerUrlGPR?.lowercase(Locale.ROOT)
                            ?.contains(MODIFY_CHECKOUT_REDIRECTION.lowercase(Locale.ROOT)) == true) {
                return REDIRECT_TO_CHECKOUT
            }
        } else if (CommonExtensions.getValueOrFalse(consultoraUtils.showPendingOrderBannerGPR)) {
            return REDIRECT_TO_CATALOG
        }
        return NO_REDIRECTION
    }

    // True when the campaign's last two digits exceed those of the last invoiced campaign by at
    // least one: 1207 against 1206 gives true, and 1207 against 1207 gives false. Both values must
    // be longer than two characters, otherwise the result is false. toInt throws if those two
    // characters are not digits.
    fun getPendingOrderStatus(): Boolean {
        val campaign = consultoraUtils.campaign.toString()
        val lastInvoicedBell = consultoraUtils.lastInvoicedBell.toString()
        if (campaign.length > 2 && lastInvoicedBell.length > 2) {
            val currentCampaignNumber = campaign.substring(campaign.length - 2).toInt()
            val lastInvoicedNumber = lastInvoicedBell.substring(lastInvoicedBell.length - 2).toInt()
            return currentCampaignNumber - lastInvoicedNumber >= 1
        }
        return false
    }

    // Runs only when remote config enables alert notifications for the country. A successful alert
    // with a title sets isAlertNotificationShowing, which makes later home loads keep this banner
    // instead of building the GPR one. The message falls back to the title.
    fun getReminderAlert() {
        val isAlertEnabled = remoteConfig.remoteConfigState.value.appGeneralConfig
                ?.features?.alertNotification?.enabledByCountry?.get(consultoraUtils.countryIso)
        if (isAlertEnabled == true) {
            viewModelScope.launch {
                homeUseCase.getReminderAlert(ReminderAlertRequest(consultoraUtils.campaign ?: 0)).collect { reminder ->
                    // An alert without a title is not shown.
                    if (reminder.status != DataStatus.Success || reminder.data.title.isEmpty()) return@collect
                    consultoraUtils.isAlertNotificationShowing = true
                    defaultHomeDataModel = defaultHomeDataModel.copy(
                            notificationBanner = NotificationBanner(
                                    isNotificationBannerLoading = false,
                                    isNotificationBannerVisible = true,
                                    notificationBannerMsg = reminder.data.message ?: reminder.data.title,
                                    notificationBannerCtaLabel = reminder.data.actionName.getValueOrEmpty(),
                                    notificationAlertRedirection = reminder.data.actionURL.getValueOrEmpty(),
                                    bannerType = BannerType.ALERT
                            )
                    )
                    updateViewState(defaultHomeDataModel)
                }
            }
        }
    }

    // The home pop-up is loaded and shown unless the restriction is on for the country and lists
    // the consultant. A success without a pop-up shows nothing.
    fun getHomePopUp() {
        // The consultant list is checked with contains against the consultant code's text form.
        val restriction = remoteConfig.remoteConfigState.value.appGeneralConfig?.features?.restrictHomePopup
        if (restriction?.enabledByCountry?.get(consultoraUtils.countryIso) == true &&
                restriction.consultant.contains(consultoraUtils.consultoraCode.toString())) return
        viewModelScope.launch {
            homeUseCase.getHomePopup().collect { popUp ->
                if (popUp?.data == null) return@collect
                defaultHomeDataModel = defaultHomeDataModel.copy(homePopUpData = popUp, isHomePopUpVisible = true)
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    // Each successful emission waits for its own order lookup inside the collect, so
    // unBeatableCuvsInCart marks the sets already in the cart.
    fun getUnBeatableSetsData() {
        viewModelScope.launch {
            refreshDataUseCase.getUnBeatableSetsData(
                    consultoraUtils.campaign?.toString().orEmpty(),
                    consultoraUtils.programCode.orEmpty()
            ).collect { result ->
                if (result.status != DataStatus.Success) return@collect
                // Example: six products of which two are new put those two on home; with none new,
                // the first four go there.
                val products = result.successResponseModel.data?.data.orEmpty()
                val cuvsInCart = getCuvsAddedToCartFromAList(products.mapNotNull { it.cuv })
                // New products first; the home card shows up to four new ones, else the first four.
                defaultHomeDataModel = defaultHomeDataModel.copy(
                        isSetInsuperablesLoading = false,
                        unBeatableProduct = products.sortedByDescending { it.EsNovedad },
                        unBeatableHomeProducts = products.filter { it.EsNovedad }.take(4).ifEmpty { products.take(4) },
                        unBeatableCuvsInCart = cuvsInCart
                )
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    // Any emission other than LOADING, success or failure alike, starts loadProductCarousel, so a
    // flow with more than one final emission loads the carousel more than once.
    fun handlePersonalizationData() {
        val onPersonalisationLoaded: () -> Unit = { loadProductCarousel() }
        viewModelScope.launch {
            personalisationUseCase.getPersonalisationData(consultoraUtils.campaign ?: 0).collect {
                if (it.status != Resource.Status.LOADING) onPersonalisationLoaded()
            }
        }
    }

    // The CUVs of the current order, or null when the order could not be read.
    private suspend fun getCuvsInCart(query: PedidoGetRequestQuery): List<String>? {
        var cuvs: List<String>? = null
        // The whole flow is collected and the last SUCCESS emission wins. CUVs without a value are
        // dropped.
        getOrdersListUseCase.getOrdersList(query).collect { result ->
            if (result.status == Resource.Status.SUCCESS) {
                cuvs = result.data?.data?.detalle?.mapNotNull { it.cuv }
            }
        }
        return cuvs
    }

    // Uses the same order query as getCuvsAddedToCartFromAList, for a single CUV.
    private suspend fun isAddedToCart(cuv: String): Boolean {
        val query = PedidoGetRequestQuery(
                consultoraUtils.campaign,
                consultoraUtils.programCode,
                consultoraUtils.consecutiveNew,
                consultoraUtils.maximumOrderAmount,
                consultoraUtils.consultoraNew,
                consultoraUtils.numberOfCampaigns,
                0,
                consultoraUtils.consultantName,
                consultoraUtils.regionCode,
                consultoraUtils.zoneCode,
                consultoraUtils.sectionCode,
                consultoraUtils.isLastDayOfBilling,
                consultoraUtils.cashPayment,
                consultoraUtils.billingStartDate,
                consultoraUtils.billingEndDate,
                consultoraUtils.invoiceOrderFM,
                true,
                consultoraUtils.timeEndPortal,
                170,
                multiBillingUtils.firstBillingDate,
                multiBillingUtils.secondBillingDate,
                multiBillingUtils.billingScheduleDate,
                multiBillingUtils.hasOrderAdvanceDate,
                multiBillingUtils.hasMultipleBillingDates,
                multiBillingUtils.isFirstDateBilled,
                multiBillingUtils.billingDateOption,
                multiBillingUtils.pedidoNumber
        )
        var cartCuvs: List<String>? = emptyList()
        viewModelScope.async {
            cartCuvs = getCuvsInCart(query)
        }.await()
        return CommonExtensions.getValueOrFalse(cartCuvs?.contains(cuv))
    }

    // On success the home reloads as a pull to refresh, so the debt card is fetched again for the
    // new campaign. Errors are ignored.
    fun migrateCampaign() {
        viewModelScope.launch {
            multiBillingUseCase.migrateCampaign(
                    onSuccess = { loadHomeScreen(isFirstTime = false, isPullToRefresh = true) },
                    onError = {}
            )
        }
    }

    // Removal always reports the fixed origin "home :: venta_1". The progress flag is cleared on
    // success and on error alike.
    suspend fun removeProductFromCart(product: Product, count: Int, onSuccess: () -> Unit) {
        defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = true)
        updateViewState(defaultHomeDataModel)
        removeFromCartUseCase.removeProductFromCart(
                product,
                "home :: venta_1",
                count,
                onSuccess = {
                    onSuccess()
                    defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = false)
                    updateViewState(defaultHomeDataModel)
                },
                onError = {
                    defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = false)
                    updateViewState(defaultHomeDataModel)
                }
        )
    }

    // Builds DebtInfo from each successful response and the consultant data read at that moment.
    // It holds the campaign code, the billing date text, the due date as 'd MMM.' (empty stays
    // empty), the unformatted due date, the multi-billing dates with the next campaign code, and
    // the pending-order flag.
    private fun loadDebtData() {
        viewModelScope.launch {
            debtUseCase.getDebtData().collect { debtStatus ->
                if (debtStatus.status != DataStatus.Success) return@collect
                val debtData = debtStatus.successResponseModel.debtData
                val dueDate = debtData.dueDate.getValueOrEmpty()
                val debtInfo = DebtInfo(
                        consultantName = consultoraUtils.nickName.getValueOrEmpty(),
                        campaign = campaignCode,
                        billingDate = getBillingDate(),
                        amount = debtData.amount,
                        dueDate = if (dueDate.isEmpty()) "" else CommonUtils.convertDateTimeFormat(dueDate, "d MMM."),
                        noFormattedDueDate = dueDate,
                        multiBillingDetails = MultiBillingDetails(
                                multiBillingDates = MultiBillingDate(
                                        firstBillingDate = multiBillingUtils.firstBillingDate,
                                        secondBillingDate = multiBillingUtils.secondBillingDate,
                                        billingScheduleDate = multiBillingUtils.billingScheduleDate,
                                        hasOrderAdvanceDate = multiBillingUtils.hasOrderAdvanceDate,
                                        hasMultipleBillingDates = multiBillingUtils.hasMultipleBillingDates,
                                        isFirstDateBilled = multiBillingUtils.isFirstDateBilled,
                                        billingDateOption = multiBillingUtils.billingDateOption,
                                        pedidoNumber = multiBillingUtils.pedidoNumber,
                                        popupText = multiBillingUtils.popupText
                                ),
                                timeEndPortal = CommonUtils.convertTo12HourFormat(consultoraUtils.timeEndPortal.getValueOrEmpty()),
                                nextCampaign = getNextCampaignCode()
                        ),
                        hasPendingOrder = getPendingOrderStatus(),
                        debtData = debtData,
                        countryISO = countryIso
                )
                // "Pay here" shows when the country's payment config is enabled, the consultant does
                // not pay in cash, and either she has online payment with a debt, or in PE the debt
                // is at most 10.
                val amount = debtData.amount.toDoubleOrNull() ?: 0.0
                // Example: in PE with the config enabled, no cash payment and no online payment, a
                // debt of 8.5 shows the button and 12 does not. An amount that does not parse
                // counts as 0 and never shows it.
                val payOnline = remoteConfig.remoteConfigState.value.paymentConfig?.get(countryIso)?.isEnabled == true &&
                        consultoraUtils.cashPayment != true &&
                        ((consultoraUtils.hasOnlinePayment == true && amount > 0.0) || (amount > 0.0 && amount <= 10.0 && countryIso == "PE"))
                defaultHomeDataModel = defaultHomeDataModel.copy(isDebtLoading = false, debtInfo = debtInfo, isPayHereCTAEnabled = payOnline)
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    // Requests the catalogs for the campaign, user type and document number. Each success stores
    // the brands with their visibility set, the link and the campaign code.
    private fun loadDigitalCatalog() {
        viewModelScope.launch {
            homeUseCase.getDigitalCatalogData(
                    consultoraUtils.campaign?.toString().orEmpty(),
                    consultoraUtils.userType.getValueOrEmpty(),
                    consultoraUtils.documentNumber.getValueOrEmpty()
            ).collect { dataStatus ->
                if (dataStatus.status != DataStatus.Success) return@collect
                // Each brand is shown only where its remote-config entry is visible for the user.
                val brandsMeta = remoteConfig.remoteConfigState.value.homeMetaData
                        ?.find { it.id == "digital_catalog" }?.eventsMetaData?.brands
                // onEach changes each brand object in place and returns the same list. A brand
                // without a matching remote-config entry gets a null visibility config.
                val brands = dataStatus.successResponseModel.data?.catalogs.orEmpty().onEach { brand ->
                    brand.isVisible = validateSectionVisibility(
                            consultoraUtils.countryIso ?: "",
                            consultoraUtils.regionCode ?: "",
                            consultoraUtils.zoneCode ?: "",
                            brandsMeta?.find { it?.sequence == brand.brandId }?.countryVisibility
                    )
                }
                defaultHomeDataModel = defaultHomeDataModel.copy(
                        isCatalogLoading = false,
                        catalogData = CatalogData(
                                catalogImageList = brands,
                                catalogLink = dataStatus.successResponseModel.data?.link.getValueOrEmpty(),
                                campaignName = campaignCode
                        )
                )
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    private fun loadDigitalCatalogMessageData() {
        viewModelScope.launch {
            // Without a campaign the coroutine ends and no request is made.
            val campaign = consultoraUtils.campaign ?: return@launch
            getDigitalCatalogMessageDataUseCase.invoke(campaign.toString()).collect { messageData ->
                // An empty list keeps the messages already shown.
                val messages = messageData.successResponseModel.data.orEmpty()
                if (messageData.status != DataStatus.Success || messages.isEmpty()) return@collect
                defaultHomeDataModel = defaultHomeDataModel.copy(eCatalogMessageList = messages)
                updateViewState(defaultHomeDataModel)
            }
        }
    }


    private fun loadIncentiveData() {
        viewModelScope.launch {
            val campaign = consultoraUtils.campaign?.toString().orEmpty()
            // The campaign goes in as both of the first two arguments, with region, zone and
            // minimum order amount as text.
            homeUseCase.getEarningsIncentivesData(
                    campaign,
                    campaign,
                    consultoraUtils.regionCode.getValueOrEmpty(),
                    consultoraUtils.zoneCode.getValueOrEmpty(),
                    consultoraUtils.minimumOrderAmount?.toString().orEmpty()
            ).collect { incentiveData ->
                if (incentiveData.status != DataStatus.Success) return@collect
                // The order limit comes from the consultant's data, not from the response.
                defaultHomeDataModel = defaultHomeDataModel.copy(
                        isIncentiveLoading = false,
                        incentiveData = incentiveData.successResponseModel.data.copy(
                                orderLimitAmount = consultoraUtils.maximumOrderAmount
                        )
                )
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    private fun loadEventData() {
        viewModelScope.launch {
            homeUseCase.getEventData(EVENTS_COUNT).collect { model ->
                if (model.status != DataStatus.Success) return@collect
                // customizeCard runs on each event with the country before the response's list is
                // stored.
                val events = model.successResponseModel.eventData.onEach { customizeCard(it, countryIso) }
                defaultHomeDataModel = defaultHomeDataModel.copy(isEventLoading = false, eventList = events)
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    // Once the event's banner is loaded, the PLP of the event opens with the banner on top.
    private fun sendOfferEvent(offerEvent: OfferEvent) {
        viewModelScope.launch {
            // The banner is looked up by the event's thematic campaign id.
            ganaBannerUseCase.getGanaEventBannerData(offerEvent.thematicCampaignConfiguration.thematicCampaignId)
                    .collect { bannerResult ->
                        if (bannerResult.status != DataStatus.Success) return@collect
                        // The PLP opens on the first filter of the event's search; no filter, no
                        // navigation.
                        val filter = createGanaSearchRequest(offerEvent).filters?.firstOrNull() ?: return@collect
                        // The image URL is URL-encoded as UTF-8 before it goes into the navigation
                        // arguments; an empty URL stays empty.
                        val imageUrl = bannerResult.successResponseModel.data.banner?.mobileImageUrl.getValueOrEmpty()
                        val args = SLPArgumentDataModel(
                                filterId = filter.options?.firstOrNull()?.filterId.getValueOrEmpty(),
                                filterName = filter.options?.firstOrNull()?.filterName.getValueOrEmpty(),
                                groupName = filter.groupName.getValueOrEmpty(),
                                sLPBanner = SLPBanner(URLEncoder.encode(imageUrl, "UTF-8"), offerEvent.title)
                        )
                        sendNavEffect { HomeNavEffect.OpenPLPScreen(args, offerEvent.id) }
                    }
        }
    }

    // Adds one to the campaign's last two digits and pads the result to two digits, wrapping to
    // 'C01' past the number of campaigns. With 18 campaigns, 1207 gives 'C08', while 1218 gives
    // 19, which is over 18, so 'C01'. With no campaign count the limit is 0, so the result is
    // always 'C01'. A short campaign or non-digit ending counts as 0.
    fun getNextCampaignCode(): String {
        val maxCampaigns = consultoraUtils.numberOfCampaigns ?: 0
        val prefix = "C"
        val paddingChar = '0'

        val campaignStr = consultoraUtils.campaign.toString()
        val currentCampaignNumber = if (campaignStr.length >= 2) {
            campaignStr.substring(campaignStr.length - 2).toIntOrNull() ?: 0
        } else {
            0
        }

        val nextCampaignNumber = (currentCampaignNumber + 1).toString().padStart(2, paddingChar)

        return if (nextCampaignNumber.toInt() > maxCampaigns) "${prefix}01" else "$prefix$nextCampaignNumber"
    }


    private fun loadProductCarousel() {
        viewModelScope.launch {
            // The first six recommended products of the campaign.
            val request = createGanaSearchRequest(OfferEvent()).copy(pagination = SearchPagination(0, 6))
            // Only SUCCESS emissions are used. An absent product list is stored as empty, which
            // still ends the carousel's loading state.
            searchUseCase.search(request).collect { data ->
                if (data.status != Resource.Status.SUCCESS) return@collect
                defaultHomeDataModel = defaultHomeDataModel.copy(
                        isProductCarouselLoading = false,
                        productOfferList = data.data?.searchData?.products.orEmpty()
                )
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    // Error and offline results emit their screen state and release the deep link channel; other
    // non-success statuses are skipped. On success the steps run in order: consultoraUtils is
    // refilled, billing dates and the offer-of-the-day flag are set, and the campaign check and
    // remote-config clean run. The base model is then stored and emitted, and only then do the
    // section loads start, since they read consultoraUtils and copy the stored model.
    private fun loadHomeScreen(isFirstTime: Boolean, isPullToRefresh: Boolean) {
        viewModelScope.launch {
            if (isFirstTime) {
                // Only the first load shows the InitialLoading placeholder; a refresh keeps the
                // current content until new data is emitted.
                emitLoading()
            }
            refreshDataUseCase.getUserRefreshData(APP_VERSION.toString()).collect { refreshResult ->
                when (refreshResult.status) {
                    DataStatus.Success -> Unit
                    DataStatus.Error, DataStatus.Offline -> {
                        emitViewState {
                            // An offline result gives the Offline state, any error the Error
                            // state.
                            copy(homeViewState = if (refreshResult.status == DataStatus.Offline) HomeViewStates.Offline() else HomeViewStates.Error())
                        }
                        // Also published on failure, so a failed load does not hold back the
                        // pending deep link.
                        DeeplinkReceiverChannel.publish(true)
                        return@collect
                    }
                    else -> return@collect
                }
                // From here on, reads of consultoraUtils in this class see the refreshed values.
                updateConsultoraUtils(consultoraUtils, refreshResult.successResponseModel.data)
                // The campaign's billing dates are in multiBillingUtils before the sections that
                // read them (debt card, multi-billing pop-up) load.
                multiBillingUseCase.getMultiBillingDates(onSuccess = {}, onError = {})
                // Set before getBannerData below, which reads it.
                CommonUtils.bGetOddFromRefreshData.value = refreshResult.successResponseModel.data?.tieneOfertaDelDia ?: false
                // Only homeContent is taken from this model.
                val dataModel = homeUseCase.getHomeScreenData()
                // Runs after consultoraUtils holds the refreshed campaign, so the comparison uses
                // the new value.
                clearDataIfCampaignChanged(consultoraUtils.campaign)
                cleanDataFromRemoteConfig()
                // defaultHomeDataModel is replaced with the derived fields before the follow-up
                // loads start, because each of them copies from defaultHomeDataModel. Sections
                // already loaded keep their data. Without a redirection the snippet shows no call
                // to action.
                val redirection = getNotificationSnippetRedirection()
                defaultHomeDataModel = defaultHomeDataModel.copy(
                        status = DataStatus.Success,
                        homeContent = dataModel.homeContent,
                        showMultiBillingAvailablePopUp = showMultiBillingAvailablePopUp(multiBillingUtils),
                        // A reminder alert already shown keeps its banner.
                        notificationBanner = if (consultoraUtils.isAlertNotificationShowing) {
                            defaultHomeDataModel.notificationBanner
                        } else {
                            NotificationBanner(
                                    isNotificationBannerLoading = false,
                                    isNotificationBannerVisible = !consultoraUtils.bannerMessageGPR.isNullOrEmpty(),
                                    notificationBannerMsg = consultoraUtils.bannerMessageGPR.getValueOrEmpty(),
                                    notificationBannerCtaLabel = if (redirection == NO_REDIRECTION) "" else consultoraUtils.bannerCTALabelGPR.getValueOrEmpty(),
                                    notificationBannerRedirection = redirection
                            )
                        }
                )
                // The stored model is emitted here, so the page shows its base content before any
                // section finishes.
                emitRefreshDataContent(defaultHomeDataModel)
                // A refresh (pull or campaign migration) reloads the debt card, which shows the
                // campaign and its billing dates.
                if (isPullToRefresh) loadDebtData()
                // A pending deep link (kept by MainActivity) is followed now that the home has loaded.
                DeeplinkReceiverChannel.publish(true)
                // Each of these calls launches its own coroutine (getReminderAlert only when
                // enabled), so the sections load concurrently and may update the model in any
                // order.
                getBannerData()
                getCaminoBrillanteDataOnHomeScreen()
                getUnBeatableSetsData()
                handlePersonalizationData()
                getReminderAlert()
                getHomePopUp()
                acknowledgeTelesalesProducts()
                // Legal terms still to accept open their screen.
                LegalTermsObserver(this@HomeViewModel)
            }
        }
    }

    // A deep link to an event opens it like a tap on its card.
    private fun loadEventDeepLink(eventId: String) {
        viewModelScope.launch {
            // The event is looked up among the loaded home events; an unknown id opens nothing.
            val event = defaultHomeDataModel.eventList.find { it.id == eventId } ?: return@launch
            // handleIntent is called directly, so the event takes the NavigateToEvent branch with
            // its analytics.
            handleIntent(HomeIntent.NavigateToEvent(event))
        }
    }

    // Used by both OpenDigitalCatalogBottomSheet and SetBottomSheetVisibility.
    private fun setBottomSheetVisibility(visibility: Boolean) {
        defaultHomeDataModel =
                defaultHomeDataModel.copy(showBottomSheet = visibility)
        updateViewState(defaultHomeDataModel)
    }

    // Any status other than Loading, success or failure, closes the dialog and clears the product.
    private fun confirmRemindMeThisOffer(product: Product) {
        viewModelScope.launch {
            outOfStockReminderUseCase.setReminder(product).collect {
                if (it.status == DataStatus.Loading) return@collect
                defaultHomeDataModel = defaultHomeDataModel.copy(
                        showRemindMeThisOfferDialog = false,
                        productToBeReminded = null
                )
                updateViewState(defaultHomeDataModel)
            }
        }
    }

    // Hides the suggested cart and shows progress at once; the product is fetched, then added, and
    // the progress flag is cleared whatever the outcome.
    private fun addSuggestedCartProduct(count: Int, productCUV: String, isDigitableIndicator: Boolean) {
        defaultHomeDataModel = defaultHomeDataModel.copy(
                showSuggestedCartBottomSheet = false,
                isLoaderVisible = true
        )
        updateViewState(defaultHomeDataModel)

        viewModelScope.launch {
            getPedidoProductUseCase.getPedidoProductData(productCUV, isDigitableIndicator).collect {
                if (it.status == Resource.Status.LOADING) return@collect
                val hideLoader = {
                    defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = false)
                    updateViewState(defaultHomeDataModel)
                }
                // The fetched product is added with the chosen count; without it only the loader
                // goes away.
                val product = it.data?.data
                if (it.status != Resource.Status.SUCCESS || product == null) {
                    hideLoader()
                    return@collect
                }
                addToCartUseCase.addProductToCartForCommercialProduct(
                        product,
                        count.toString(),
                        "home :: carrito sugerido",
                        true,
                        onSuccess = { hideLoader() },
                        onError = { hideLoader() }
                )
            }
        }
    }

    // Stores and emits isSnackBarVisible as false.
    private fun dismissSnackBar() {
        defaultHomeDataModel = defaultHomeDataModel.copy(isSnackBarVisible = false)
        updateViewState(defaultHomeDataModel)
    }


    // Closing the reminder alert removes its banner from the emitted state.
    fun closeReminderAlert() {
        viewModelScope.launch {
            // Every emission, whatever its status, clears isAlertNotificationShowing, so the next
            // home load builds the GPR banner again. The stored model keeps its banner; only the
            // emitted copy drops it.
            homeUseCase.closeReminderAlert(ReminderAlertRequest(consultoraUtils.campaign ?: 0)).collect {
                consultoraUtils.isAlertNotificationShowing = false
                updateViewState(defaultHomeDataModel.copy(notificationBanner = null))
            }
        }
    }

    // The only place that emits LoadedData, so every loaded state passes through
    // withVisibleSections. It does not store data; callers that want a change to last assign
    // defaultHomeDataModel first.
    internal fun updateViewState(data: HomeDataModel) {
        emitViewState { copy(homeViewState = HomeViewStates.LoadedData(data = withVisibleSections(data))) }
    }


    private fun trackProductCarouselView(productList: List<Product?>?) {
        // The tracked flag is stored without an emit before the event is sent, so later
        // ProductCarouselAnalyticTrack intents stop here.
        if (defaultHomeDataModel.isProductCarouselTracked) return

        defaultHomeDataModel = defaultHomeDataModel.copy(isProductCarouselTracked = true)
        val section = AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.HomeCarousel)
        // When getProductAnalyticsParams gives null, the currency is skipped and the event is sent
        // with an empty Bundle.
        val bundle = getProductAnalyticsParams(productList, "view_item_list", section)

        bundle?.putString(
                "currency",
                CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString())
        )

        homeAnalyticsWrapper.trackAnalyticsEvent(
                "view_item_list",
                "",
                section,
                "",
                bundle ?: Bundle()
        )
    }

    private fun loadSapProduct(product: Product) {
        viewModelScope.launch {
            // Related offers are fetched by product code and CUV. A success emits the selector
            // with its products without storing them in defaultHomeDataModel.
            relatedOfferUseCase.getRelatedOffers(product.codigoProducto.getValueOrEmpty(), product.cuv)
                    .collect { status ->
                        if (status.status != DataStatus.Success) return@collect
                        updateViewState(
                                defaultHomeDataModel.copy(
                                        showRemindMeThisOfferSelector = true,
                                        productsToBeReminded = status.successResponseModel.products
                                )
                        )
                    }
        }
    }


    private fun trackUnbeatableSetsView(productList: List<AnalyticProduct?>?) {
        // Follows the same once-only rule as the carousel, with its own stored flag.
        if (defaultHomeDataModel.isUnbeatableSetsTracked) return

        defaultHomeDataModel = defaultHomeDataModel.copy(isUnbeatableSetsTracked = true)
        val section =
                AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.UnbeatableSets)
        val bundle = getProductAnalyticsParams(productList, "view_item_list", section)

        bundle?.putString(
                "currency",
                CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString())
        )

        homeAnalyticsWrapper.trackAnalyticsEvent(
                "view_item_list",
                "",
                section,
                "",
                bundle ?: Bundle()
        )
    }

    // Emits InitialLoading with an otherwise empty model that holds the remote-config sections
    // sorted by sequence. Unlike withVisibleSections, no visibility filter is applied here.
    fun emitLoading() {
        val homeMetaData = remoteConfig.remoteConfigState.value.homeMetaData?.sortedBy { it.sequence }
        emitViewState {
            copy(homeViewState = HomeViewStates.InitialLoading(true, HomeDataModel(homeMetaData = homeMetaData.orEmpty())))
        }
    }

    // Raises the loader, then adds with position 0 and the intent's origin, empty when null. The
    // completion callback is empty, so the result shows only through the loader flag.
    private fun addUnBeatableProductToCart(
            specialOfferedProduct: SpecialOfferedProduct,
            isFromRecommended: Boolean, count: Int,
            listOfOptions: List<ProductCUVOpcion>?,
            productAddedFrom: String?
    ) {
        defaultHomeDataModel = defaultHomeDataModel.copy(isLoaderVisible = true)
        updateViewState(defaultHomeDataModel)

        viewModelScope.launch {
            addUnBeatableProduct(
                    specialOfferedProduct.cuv,
                    specialOfferedProduct,
                    count,
                    isFromRecommended,
                    productAddedFrom.orEmpty(),
                    0,
                    listOfOptions
            ) {}
        }
    }


    // Tracks the tap and opens the chat bot URL with a fresh token. Any token already in the
    // configured URL is removed, then the JWT built from the consultant's chat bot JSON and three
    // fixed utm parameters are appended.
    fun openChatBot() {
        homeAnalyticsWrapper.trackAnalyticsEvent(
                "select_content",
                "boton",
                "home",
                "asistente virtual"
        )

        val url = chatbotDataContract.chatbotUrl
        val urlWithoutToken = CommonUtils.removeUrlQueryParams(url, listOf("token"))
        val map: Map<String, String> = mapOf(
                "token" to jwtDataContract.obtainJWTStringFromJson(consultoraUtils.buildJsonObjectForChatbot()),
                "utm_source" to "new_app",
                "utm_medium" to "mobile",
                "utm_campaign" to "virtual_assistant"
        )
        val finalUrl = CommonUtils.appendUrlQueryParams(urlWithoutToken, map)
        sendNavEffect { HomeNavEffect.OpenExternalLink(finalUrl) }
    }

}
