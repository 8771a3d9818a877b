/*
 * Backs the main screen by turning each MainIntent into Compose flag changes, navigation effects
 * or analytics events. It also holds the flags for the logout dialog, progress indicator, overlay,
 * snackbar, bottom sheet and no-internet dialog. Data-carrying UI events, such as messages and
 * bottom-sheet content, go through a shared flow that the screen collects, while the flags are
 * MutableState the screen reads directly. Logout makes a remote clear-session call and, only on
 * success, wipes stored credentials, tokens, cached consultant data and several preference flags
 * before emitting ClearSession. Deep links come from the link the deep link manager holds pending
 * or, when none is pending, from the newest locally stored notification.
 */
package com.oblavan.baseline.ui.main.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.oblavan.baseline.models.bottomsheet.BottomSheetVisibilityState
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainNavEffect
import com.oblavan.baseline.ui.main.intents.MainUIIntent
import com.oblavan.baseline.ui.main.intents.MainViewState
import com.oblavan.baseline.ui.main.intents.MainViewStates
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo
import com.oblavan.capabilities.insider.InsiderWrapper
import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.capabilities.network.rest.usecase.MainUseCase
import com.oblavan.capabilities.presentation.model.bonus.BonusArgsDataModel
import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.navigation.NavArgument
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.BestEarningsBottomSheetData
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.buildJsonObjectForChatbot
import com.oblavan.capabilities.util.buildJsonObjectForComplains
import com.oblavan.capabilities.util.buildJsonObjectForMto
import com.oblavan.capabilities.util.buildJsonObjectForProtectedFamily
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCase
import com.oblavan.common.usecase.notifications.NotificationsUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.oblavan.core.interactions.chatbot.ChatbotDataContract
import com.oblavan.core.interactions.deeplink.DeeplinkManager
import com.oblavan.core.interactions.refreshData.RefreshDataContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.models.MainScreenDataModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.toNavString
import com.oblavan.order.utils.CheckoutNotificationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import secret.LogDebugAction
import secret.MainScreenActionHandler
import secret.deeplinkObserverCoroutine
import secret.redirectDeeplinkIfPending

/**
 * Hilt builds this with its dependencies. The injected application Context is used only by
 * showMessage for its connectivity check; intents that carry their own Context use that one
 * instead.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val mainUseCase: MainUseCase,
    private val refreshDataContract: RefreshDataContract,
    private val accessTokenStorageContract: AccessTokenStorageContract,
    private val accessTokenExpirationTimeStorageContract: AccessTokenExpirationTimeStorageContract,
    val analyticsWrapper: AnalyticsWrapper,
    private val buildConfigContract: BuildConfigContract,
    val consultoraUtils: ConsultoraUtils,
    private val chatbotDataContract: ChatbotDataContract,
    private val jwtDataContract: JWTDataContract,
    private val appPreferencesStorageContract: AppPreferencesStorageContract,
    private val multiBillingUtils: MultiBillingUtils,
    val myAcademyUseCase: MyAcademyUseCase,
    private val refreshTokenStorageContract: RefreshTokenStorageContract,
    val notificationsUseCase: NotificationsUseCase,
    private val loginCredsStorageContract: LoginCredsStorageContract,
    val notificationsDataLocalRepo: NotificationsDataLocalRepo,
    val deepLinkManager: DeeplinkManager,
    val insiderWrapper: InsiderWrapper,
    @ApplicationContext private val context: Context,
) : BaseViewModel<MainIntent, MainViewState, MainNavEffect>() {

    /**
     * Set to true by InitiateClearSession to ask for logout confirmation; both branches of
     * ClearSession reset it to false.
     */
    private val _showLogoutDialog: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Returns the same MutableState object as the private field, so the screen can write to it as
     * well as read it.
     */
    val showLogoutDialog: MutableState<Boolean> get() = _showLogoutDialog

    /**
     * Progress indicator for the clear-session call and the connectivity recheck; each of those
     * paths sets it back to false when it finishes.
     */
    private val _circularBarVisibility: MutableState<Boolean> = mutableStateOf(false)
    val circularBarVisibility: MutableState<Boolean> get() = _circularBarVisibility

    /**
     * Dim overlay raised together with the logout dialog; the error and offline branches of
     * ClearSession lower it, and the success branch does not touch it here.
     */
    private val _overlayVisibility: MutableState<Boolean> = mutableStateOf(false)
    val overlayVisibility: MutableState<Boolean> get() = _overlayVisibility

    //EventBus Implementation Variables
    private val _uiEvents = MutableSharedFlow<MainUIIntent>()
    /**
     * Created without replay or extra buffer, so emit suspends until collectors receive the event,
     * and an event emitted while nothing collects is lost; this is why each emit below runs inside
     * viewModelScope.launch.
     */
    val uiEventFlow = _uiEvents.asSharedFlow()

    /**
     * Snackbar flag set by showMessage; it stays false while the device is offline, even when
     * visibility is requested.
     */
    private val _snackBarVisibility: MutableState<Boolean> = mutableStateOf(false)
    val snackBarVisibility: MutableState<Boolean> get() = _snackBarVisibility

    /**
     * Records which bottom-sheet type is showing and whether it is visible; each show method
     * replaces both fields through copy, so only one sheet type is tracked at a time.
     */
    private val _bottomSheetVisibility: MutableState<BottomSheetVisibilityState> =
        mutableStateOf(BottomSheetVisibilityState())
    val bottomSheetVisibility: MutableState<BottomSheetVisibilityState>
        get() = _bottomSheetVisibility

    /**
     * No-internet dialog flag, set by ClearSession when offline, by HandleNoInternet after a
     * failed recheck, and directly by showNoInternetDialog.
     */
    private val _showNoInternet: MutableState<Boolean> = mutableStateOf(false)
    val showNoInternet: MutableState<Boolean> get() = _showNoInternet

    /**
     * Refreshed from preferences on every external-link intent; its isoCode picks the entry from
     * the intent's per-country URL map, and "PE" is used when no preference is stored.
     */
    private val _countryPreference = mutableStateOf(CountryDataPreferenceV2())

    /**
     * The lambda's value is compared with true, so a null value is treated the same as false.
     */
    init {
        // Each time the home data has loaded, a pending deep link (kept by MainActivity) is
        // followed.
        viewModelScope.launch(
            block = deeplinkObserverCoroutine(this) { redirectDeeplinkIfPending(it == true, this) }
        )
    }

    /**
     * Starts in the loaded state with default screen data, so the screen has content before
     * FetchNavigationScreenData runs.
     */
    override fun createInitialState(): MainViewState {
        return MainViewState(
            appViewState = MainViewStates.LoadedData(data = MainScreenDataModel.defaultValue)
        )
    }

    /**
     * Some branches change Compose flags synchronously, others launch coroutines in viewModelScope
     * or send navigation effects.
     */
    override fun handleIntent(intent: MainIntent) {
        when (intent) {

            MainIntent.FetchNavigationScreenData -> {
                // The default model gets the current app version from build config before it is
                // emitted as the loaded data.
                val defaultData = MainScreenDataModel.defaultValue
                defaultData.versionName = buildConfigContract.appVersion
                emitViewState { copy(appViewState = MainViewStates.LoadedData(data = defaultData)) }
            }

            MainIntent.TriggerPopUpViewedEvent -> {
                // Records a view_popup event for the home screen with a fixed pop_up_type text.
                val bundle = bundleOf("pop_up_type" to "multipedido :: ver mas info")
                analyticsWrapper.trackAnalyticsEvent("view_popup", "", "home", "", bundle)
            }

            is MainIntent.ClearSession -> {
                // Connectivity is checked with the intent's Context before any remote call; when
                // offline, the dialog, overlay and spinner are closed and the no-internet dialog
                // is shown instead.
                if (intent.context.isNetworkAvailable()) {
                    _showLogoutDialog.value = false
                    _circularBarVisibility.value = true
                    viewModelScope.launch {
                        // first() takes only the first emission of the use-case flow, and that
                        // single result decides the branch below.
                        val response = mainUseCase.clearSession().first()
                        when (response.status) {
                            DataStatus.Success -> {
                                // The local wipe and the ClearSession effect happen only after the
                                // server reports success.
                                performClearSessionOperation()
                            }

                            DataStatus.Error -> {
                                // On failure the overlay is lowered and the user stays signed in;
                                // this branch shows no message.
                                _overlayVisibility.value = false
                            }

                            else -> {}
                        }
                        // Reached for every status, hiding the spinner once the first result has
                        // been handled.
                        _circularBarVisibility.value = false
                    }
                } else {
                    _showLogoutDialog.value = false
                    _overlayVisibility.value = false
                    _circularBarVisibility.value = false
                    _showNoInternet.value = true
                }
            }

            MainIntent.InitiateClearSession -> {
                // Only shows the dialog over the overlay; the network call waits until a
                // ClearSession intent arrives.
                _overlayVisibility.value = true
                _showLogoutDialog.value = true
            }


            is MainIntent.OpenNativeNavigation -> {
                // my_academy is handled by a use case instead of a route, so this branch sends no
                // navigation effect of its own.
                if (intent.id == "my_academy") {
                    viewModelScope.launch {
                        myAcademyUseCase.getMyAcademyData(MainScreenActionHandler(this@MainViewModel, 1), LogDebugAction)
                    }
                } else {
                    val id = intent.id
                    // Begins with the route from the intent; the ids below replace it, and any
                    // other id navigates to the intent's route unchanged.
                    var navigationRoute = intent.navigationRoute
                    when (id) {
                        "orders_and_campaigns" -> {
                            navigationRoute = Destinations.MyOrderDestination.route
                        }

                        "bonus" -> {
                            // The bonus screen receives its arguments as JSON, which toNavString
                            // turns into a string that can be placed in a route.
                            val argData = BonusArgsDataModel(
                                isClubBrillante = false
                            )
                            val argString = Gson().toJson(argData).toNavString()
                            // toNavArgument is called inside
                            // with(Destinations.ComingSoonDestination), and the resulting
                            // one-element array is spread into BonusDestination.withArguments.
                            val arguments = with(Destinations.ComingSoonDestination) {
                                arrayOf(argString.toNavArgument())
                            }
                            navigationRoute =
                                Destinations.BonusDestination.withArguments(*arguments)
                        }

                        "stock_out_product" -> {
                            navigationRoute = Destinations.StockOutProductDestination.route
                        }

                        "festivales" -> {
                            // Festival search landing: filters on the festival category and sorts
                            // by recommendation.
                            val categoryTitle = "Categorías"
                            val slpArgData = SLPArgumentDataModel(
                                filterId = "cat-festival",
                                filterName = "Festival",
                                groupName = categoryTitle,
                                orderBy = "RECOMENDACION"
                            )

                            // The search landing page takes three positional arguments: the JSON
                            // filter data, the landing type name and a flag. The flag is built
                            // directly as a NavArgument with its own key instead of through
                            // toNavArgument.
                            val navDataLeft = Gson().toJson(slpArgData).toNavString()
                            val navDataMiddle = PLPLandingEnum.FEST_PLP.toString()
                            val navDataRight = "false"

                            val arguments = with(Destinations.ComingSoonDestination) {
                                arrayOf(
                                    navDataLeft.toNavArgument(),
                                    navDataMiddle.toNavArgument(),
                                    NavArgument(
                                        navDataRight,
                                        true,
                                        "select_content_is_already_triggered_args"
                                    )
                                )
                            }
                            navigationRoute =
                                Destinations.SearchLandingPageDestination.withArguments(*arguments)
                        }

                        "liquidation" -> {
                            // Adds the Liquidations section to the analytics section stack before
                            // navigation.
                            AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.Liquidations())
                            // Unlike the festival case, this search sets palanca to LIQ instead of
                            // a category filter; the other two arguments follow the same pattern
                            // with LIQ_PLP.
                            val slpArgData = SLPArgumentDataModel(
                                orderBy = "RECOMENDACION",
                                palanca = "LIQ"
                            )

                            val navDataLeft = Gson().toJson(slpArgData).toNavString()
                            val navDataMiddle = PLPLandingEnum.LIQ_PLP.toString()
                            val navDataRight = "false"

                            val arguments = with(Destinations.ComingSoonDestination) {
                                arrayOf(
                                    navDataLeft.toNavArgument(),
                                    navDataMiddle.toNavArgument(),
                                    NavArgument(
                                        navDataRight,
                                        true,
                                        "select_content_is_already_triggered_args"
                                    )
                                )
                            }
                            navigationRoute =
                                Destinations.SearchLandingPageDestination.withArguments(*arguments)
                        }
                    }
                    // Sent for every id except my_academy, including unmatched ids, which carry
                    // the intent's own route.
                    sendNavEffect { MainNavEffect.NativeNavigation(navigationRoute) }
                }
            }

            is MainIntent.OpenExternalLink -> {
                // Read again on each intent, so a country change saved in preferences is used
                // without recreating the ViewModel.
                _countryPreference.value =
                    appPreferencesStorageContract.getCountryPreference()
                        ?: CountryDataPreferenceV2(isoCode = "PE")
                // When url is null or has no entry for the ISO code, the null goes to
                // getValueOrEmpty, and the steps below work on whatever that returns.
                var entryUrl = intent.url?.get(_countryPreference.value.isoCode).getValueOrEmpty()
                // The listed ids append tracking parameters, most of them with a token; any other
                // id keeps the plain country URL.
                when (intent.id) {

                    "virtual_assistant" -> {
                        // The token is a JWT string built from the consultant's chatbot JSON;
                        // openChatBot appends the same parameter set.
                        val params = mapOf(
                            "token" to jwtDataContract.obtainJWTStringFromJson(
                                consultoraUtils.buildJsonObjectForChatbot()
                            ),
                            "utm_source" to "new_app",
                            "utm_medium" to "mobile",
                            "utm_campaign" to "virtual_assistant"
                        )
                        entryUrl =
                            CommonUtils.appendUrlQueryParams("$entryUrl", params)
                    }

                    "eltara_responde" -> {
                        // Sends the consultant's name, country, code, email and phone as plain
                        // query parameters instead of a token; each value passes through
                        // getValueOrEmpty.
                        val params = mapOf(
                            "NOMB" to consultoraUtils.consultantName.getValueOrEmpty(),
                            "PAIS" to consultoraUtils.countryIso.getValueOrEmpty(),
                            "CODI" to consultoraUtils.consultoraCode.getValueOrEmpty(),
                            "CORR" to consultoraUtils.email.getValueOrEmpty(),
                            "TELF" to consultoraUtils.phone.getValueOrEmpty(),
                            "utm_source" to "new_app",
                            "utm_medium" to "mobile",
                            "utm_campaign" to "eltara_responde"
                        )
                        entryUrl = CommonUtils.appendUrlQueryParams(
                            entryUrl,
                            params
                        )
                    }

                    "returns_and_exchanges" -> {
                        // Builds the token from the complaints JSON, the only builder in this
                        // branch that takes the intent's Context.
                        val params = mapOf(
                            "token" to jwtDataContract.obtainJWTStringFromJson(
                                consultoraUtils.buildJsonObjectForComplains(intent.context)
                            ),
                            "utm_source" to "new_app",
                            "utm_medium" to "mobile",
                            "utm_campaign" to "complains"
                        )
                        entryUrl =
                            CommonUtils.appendUrlQueryParams("$entryUrl", params)
                    }

                    "family_protegida" -> {
                        // Same pattern as the other token ids, using the protected-family JSON and
                        // its own campaign tag.
                        val params = mapOf(
                            "token" to jwtDataContract.obtainJWTStringFromJson(
                                consultoraUtils.buildJsonObjectForProtectedFamily()
                            ),
                            "utm_source" to "new_app",
                            "utm_medium" to "mobile",
                            "utm_campaign" to "familia_protegida"
                        )
                        entryUrl =
                            CommonUtils.appendUrlQueryParams("$entryUrl", params)
                    }

                    "beauty_advisors" -> {
                        // No token here. cod_consultant is made by putting values into the
                        // "{iso}{consultant_code}" template, so ISO PE with code 123 gives PE123.
                        val params = mapOf(
                            "vieneDe" to "somos_eltara",
                            "frameId" to "fnt",
                            "pOrigin" to "https://portal.example",
                            "cod_campana" to consultoraUtils.campaign.toString()
                                .getValueOrEmpty(),
                            "cod_consultant" to "{iso}{consultant_code}".replace(
                                "{iso}",
                                consultoraUtils.countryIso.getValueOrEmpty()
                            )
                                .replace(
                                    "{consultant_code}",
                                    consultoraUtils.consultoraCode.getValueOrEmpty()
                                ),
                            "cod_country" to consultoraUtils.countryIso.getValueOrEmpty(),
                            "cod_canal" to "somos_eltara",
                            "cod_marca" to "lbel"
                        )
                        entryUrl =
                            CommonUtils.appendUrlQueryParams("$entryUrl", params)

                    }

                    "my_tenda_online" -> {
                        // Token from the JSON built by buildJsonObjectForMto, tagged with campaign
                        // mto.
                        val params = mapOf(
                            "token" to jwtDataContract.obtainJWTStringFromJson(
                                consultoraUtils.buildJsonObjectForMto()
                            ),
                            "utm_source" to "new_app",
                            "utm_medium" to "mobile",
                            "utm_campaign" to "mto"
                        )
                        entryUrl =
                            CommonUtils.appendUrlQueryParams("$entryUrl", params)
                    }
                }
                // Only my_tenda_online opens in the in-app WebView, with an empty second argument;
                // every other id, listed or not, is sent as an external link.
                if (intent.id == "my_tenda_online") {
                    sendNavEffect { MainNavEffect.OpenWebView(entryUrl, "") }
                } else {
                    sendNavEffect { MainNavEffect.OpenExternalLink(entryUrl) }
                }
            }

            is MainIntent.OpenExternalAppOrLink -> {
                // Same country lookup as OpenExternalLink, so the URL map is keyed the same way.
                _countryPreference.value =
                    appPreferencesStorageContract.getCountryPreference()
                        ?: CountryDataPreferenceV2(isoCode = "PE")
                var entryUrl = intent.url?.get(_countryPreference.value.isoCode).getValueOrEmpty()
                // Only ffvv is handled; any other id sends no effect at all.
                when (intent.id) {
                    "ffvv" -> {
                        val params = mapOf(
                            "utm_source" to "new_app",
                            "utm_medium" to "mobile",
                            "utm_campaign" to "ffvv"
                        )
                        entryUrl =
                            CommonUtils.appendUrlQueryParams("$entryUrl", params)
                        // The package name and the tagged URL travel together in a single effect.
                        sendNavEffect { MainNavEffect.OpenExternalAppOrLink(intent.packageName, entryUrl) }
                    }
                }
            }

            is MainIntent.HandleNoInternet -> {
                // The spinner turns on and the dialog closes before the recheck, so the dialog
                // flag goes false and back to true when the device is still offline.
                _circularBarVisibility.value = true
                _showNoInternet.value = false
                if (intent.context.isNetworkAvailable()) {
                    // Online: the spinner is hidden and the screen is asked to reload.
                    _circularBarVisibility.value = false
                    sendNavEffect { MainNavEffect.Reload }
                } else {
                    viewModelScope.launch {
                        _circularBarVisibility.value = false
                        _showNoInternet.value = true
                    }
                }
            }

            is MainIntent.UpdateAppWalkthroughStatus -> {
                // Clears the in-memory flag and also stores completion in preferences.
                AppWalkthroughUtil.showAppWalkthrough = false
                appPreferencesStorageContract.setAppWalkthroughCompleted()
            }

            is MainIntent.AppWalkthroughAnalytics -> {
                // The step number is appended to the popup text, so step 2 gives "walkthrough ::
                // step 2".
                val bundle = Bundle()
                bundle.putString(
                    "pop_up_type",
                    "walkthrough :: step " + intent.step
                )
                analyticsWrapper.trackAnalyticsEvent("view_popup", "", "home", "", bundle)
            }

            is MainIntent.CheckUnreadNotifications -> {
                checkUnreadNotification()
            }
        }
    }

    /**
     * Fallback when no link is pending: reads the stored notifications once, takes the one with
     * the newest date and follows its deep link if it has one. It runs on the IO dispatcher in a
     * scope of its own, not in viewModelScope.
     */
    fun insiderDeepLinkRedirection() {
        CoroutineScope(Dispatchers.IO).launch {
            // An empty table makes firstOrNull return null, so nothing is redirected.
            val latestNotification = notificationsDataLocalRepo.fetchNotificationsDataFromLocalDB().first()
                .sortedByDescending { it.date }
                .firstOrNull()
            latestNotification?.deepLink?.let { redirectDeepLink(it, true) }
        }
    }

    /**
     * Reduces a deep link to its path segment, then to a cleaned route, and sends
     * DeepLinkNavigation when navigation is allowed and the route is non-empty. With no path
     * segment, it returns early and leaves the pending link in place.
     */
    fun redirectDeepLink(deepLink: String, isNavigationAllowed: Boolean) {
        val pathSegment = DeepLinksUtils.extractPathSegment(deepLink) ?: return
        val route = DeepLinksUtils.cleanParameter(pathSegment)
        if (isNavigationAllowed && route.isNotEmpty()) {
            sendNavEffect { MainNavEffect.DeepLinkNavigation(route) }
        }
        // Runs even when navigation was not allowed or the route was empty, so a blocked link is
        // dropped instead of staying pending.
        deepLinkManager.clearPendingDeepLink()
    }

    /**
     * Sets snackbar visibility and emits the message payload on the UI event flow; the payload is
     * emitted even when visibility is false or the device is offline.
     */
    fun showMessage(
        visibility: Boolean,
        message: String = "",
        imageURL: String,
        imageDrawable: Int,
        imageSize: Dp = zeroInternalSpacing,
        snackBarType: SnackBarType,
    ) {
        // Both conditions are needed: a request to show while offline leaves the flag false.
        _snackBarVisibility.value = visibility && context.isNetworkAvailable()
        viewModelScope.launch {
            _uiEvents.emit(
                MainUIIntent.ShowMessage(
                    message,
                    imageURL,
                    imageDrawable,
                    imageSize,
                    snackBarType
                )
            )
        }
    }

    /**
     * Local logout with no network call: removes the saved password, cached consultant and billing
     * data, checkout notification state, all three token values and several per-user preference
     * flags, then emits ClearSession. sessionTimeOut reuses it without a server call.
     */
    fun performClearSessionOperation() {
        // Password removing
        loginCredsStorageContract.removePassword()

        // Consultora Cacheing
        consultoraUtils.clear()
        multiBillingUtils.clear()

        // Resets the shared checkout notification state, so nothing from this session is left in
        // it.
        CheckoutNotificationUtils.resetCheckoutNotificationUtils()

        // The access token, its expiry time and the refresh token are removed together, so no
        // partial session remains in storage.
        accessTokenStorageContract.removeAccessToken()
        accessTokenExpirationTimeStorageContract.removesAccessTokenExpirationTime()
        refreshTokenStorageContract.removeRefreshToken()

        // Popup, program and level flags kept in preferences are removed along with the session.
        appPreferencesStorageContract.removeMultiBillingPopupStatus()
        appPreferencesStorageContract.removeSuggestedCartPopupDismissStatus()

        appPreferencesStorageContract.removeConsecutiveNew()

        appPreferencesStorageContract.removeCodigoProgramCode()
        appPreferencesStorageContract.removeUnBeatablePopupStatus()
        appPreferencesStorageContract.removeBrillianteCurrentLevel()

        // Sent last, after all local state has been removed.
        sendNavEffect { MainNavEffect.ClearSession }
    }

    /**
     * Prefers the link the deep link manager holds; when that is null or its deeplink is empty,
     * falls back to the newest stored notification.
     */
    fun checkForDeeplink() {
        viewModelScope.launch {
            val pendingDeepLink = deepLinkManager.getPendingDeepLink()
            if (pendingDeepLink?.deeplink.isNullOrEmpty()) {
                insiderDeepLinkRedirection()
            } else {
                // Here isNullOrEmpty returned false, which lets Kotlin treat both pendingDeepLink
                // and its deeplink as non-null.
                redirectDeepLink(pendingDeepLink.deeplink, true)
            }
        }
    }

    /**
     * Asks about unread notifications at most once while the shared notificationApiCalled flag
     * stays true. A non-empty stored access token is required, and the flag is set inside the
     * coroutine before the request is made.
     */
    fun checkUnreadNotification() {
        val accessToken = accessTokenStorageContract.getAccessToken()
        if (!accessToken.isNullOrEmpty() && !CommonUtils.notificationApiCalled.value) {
            viewModelScope.launch {
                CommonUtils.notificationApiCalled.value = true
                // The result goes into shared CommonUtils state, where other screens can read it,
                // instead of into this ViewModel.
                CommonUtils.isNotificationUnread.value = notificationsUseCase.checkUnreadNotification()
            }
        }
    }

    /**
     * Which update-screen effect is sent depends only on whether a non-empty access token is
     * stored.
     */
    fun displayAppUpdate() {
        val accessToken = accessTokenStorageContract.getAccessToken()
        if (!accessToken.isNullOrEmpty()) {
            sendNavEffect { MainNavEffect.OpenUpdateScreenWithHomeRoute }
        } else {
            sendNavEffect { MainNavEffect.OpenUpdateScreenWithLoginRoute }
        }
    }

    /**
     * Starts from the configured chatbot URL, removes any token parameter already in it, then
     * appends a new JWT and the UTM tags, so the URL carries only the new token.
     */
    fun openChatBot() {
        var entryUrl = chatbotDataContract.chatbotUrl
        entryUrl = CommonUtils.removeUrlQueryParams(
            entryUrl,
            listOf("token")
        ) //Removing token if already present in the url.
        val params = mapOf(
            "token" to jwtDataContract.obtainJWTStringFromJson(
                consultoraUtils.buildJsonObjectForChatbot()
            ),
            "utm_source" to "new_app",
            "utm_medium" to "mobile",
            "utm_campaign" to "virtual_assistant"
        )
        entryUrl = CommonUtils.appendUrlQueryParams(entryUrl, params)
        sendNavEffect { MainNavEffect.OpenExternalLink(entryUrl) }
    }

    /**
     * Sends the URL as it is, with no country lookup or added parameters.
     */
    fun openChromeCustomTab(url: String) {
        sendNavEffect { MainNavEffect.OpenExternalLink(url) }
    }


    /**
     * Session expiry runs the same local wipe as logout, without the server call, then publishes
     * an error snackbar with a Spanish message asking the user to sign in again.
     */
    fun sessionTimeOut() {
        performClearSessionOperation()
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                type = SnackBarType.ERROR_SNACK_BAR,
                message = "Hora de término de la sesión. Por favor inicie sesión nuevamente"
            )
        )
    }

    /**
     * Sets the sheet type and visibility in state, then emits the sheet's data on the UI flow for
     * the screen to render; the data is emitted even when visibility is false.
     */
    fun showAlternativeReplacementBottomSheet(
        visibility: Boolean,
        bottomSheetData: AlternativeReplacementBottomSheetData
    ) {
        _bottomSheetVisibility.value = _bottomSheetVisibility.value.copy(
            bottomSheetType = BottomSheetTypeEnum.BOTTOMSHEET_ALTERNATIVE_REPLACEMENT,
            visibility = visibility
        )
        viewModelScope.launch {
            _uiEvents.emit(MainUIIntent.ShowAlternativeReplacementBottomSheet(bottomSheetData))
        }
    }

    /**
     * Same two steps as the other sheet methods, with the best-earnings type and payload.
     */
    fun showBestEarningsBottomSheet(
        show: Boolean,
        bestEarningsBottomSheetData: BestEarningsBottomSheetData
    ) {
        _bottomSheetVisibility.value = _bottomSheetVisibility.value.copy(
            bottomSheetType = BottomSheetTypeEnum.BOTTOMSHEET_BEST_EARNINGS,
            visibility = show
        )
        viewModelScope.launch {
            _uiEvents.emit(MainUIIntent.ShowBestEarningsBottomSheet(bestEarningsBottomSheetData))
        }
    }

    /**
     * Generic bottom sheet: the same type-then-emit order, using the plain BOTTOMSHEET type.
     */
    fun showBottomMessage(visibility: Boolean, bottomSheetData: BottomSheetData) {
        _bottomSheetVisibility.value = _bottomSheetVisibility.value.copy(
            bottomSheetType = BottomSheetTypeEnum.BOTTOMSHEET,
            visibility = visibility
        )
        viewModelScope.launch {
            _uiEvents.emit(MainUIIntent.ShowBottomSheet(bottomSheetData))
        }
    }

    /**
     * Direct setter, bypassing the connectivity check in HandleNoInternet.
     */
    fun showNoInternetDialog(visibility: Boolean) {
        _showNoInternet.value = visibility
    }

    /**
     * The consultant data refresh runs in viewModelScope, so it is cancelled if the ViewModel is
     * cleared before it finishes.
     */
    fun updateRefreshData() {
        viewModelScope.launch { refreshDataContract.updateConsultoraData() }
    }
}
