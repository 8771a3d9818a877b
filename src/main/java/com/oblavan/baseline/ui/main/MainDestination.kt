/*
 * Hosts the main app screen: it reads view state, remote config and consultant data, hands them to
 * MainScreenContent, and turns navigation effects from MainViewModel into NavController calls,
 * external app launches or browser tabs. The MainViewModel effects are collected in one
 * long-running coroutine only after the navigation host has moved past the splash route, and each
 * effect is passed to the local handleNavigation. Deep links are matched case-insensitively
 * against fixed routes. When a deep link matches none of them, it is checked for product, festival
 * and brand segments. A second effect copies the stored country preference into the shared
 * CountryUtils.selectedCountry each time the drawer opens or closes.
 */
package com.oblavan.baseline.ui.main

import android.annotation.SuppressLint
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainNavEffect
import com.oblavan.baseline.ui.main.intents.MainViewState
import com.oblavan.baseline.ui.main.intents.MainViewStates
import com.oblavan.baseline.ui.main.ui.MainScreenContent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.bonus.BonusArgsDataModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.navigation.NavArgument
import com.oblavan.capabilities.network.rest.RefreshDataLoadingChannel
import com.oblavan.capabilities.remoteconfig.IRemoteConfig
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.model.gana.GanaEventType
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.webview.WebViewArgDataModel
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.toNavString
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.first

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MainDestination(
    remoteConfig: IRemoteConfig,
    startDestination: MutableState<String>,
    accessTokenStorageContract: AccessTokenStorageContract,
    appPreferencesStorageContract: AppPreferencesStorageContract,
    analyticsWrapper: AnalyticsWrapper,
    viewModel: MainViewModel,
    stringRepository: StringRepository,
    consultoraUtils: ConsultoraUtils,
    yiroDestination: PaymentYiroDestination,
) {
    val context = LocalContext.current
    // Collected as Compose state, so each new view state recomposes this function and picks the
    // branch at the bottom.
    val viewState: State<MainViewState> = viewModel.viewState.collectAsState()
    // A stream of one-shot navigation effects, consumed only by the collector in the
    // LaunchedEffect(Unit) block.
    val mainSideEffect = viewModel.effect
    // Remembered across recompositions and handed unchanged to MainScreenContent as its base
    // component state.
    val mainComposeViewState = remember { mutableStateOf(BaseComponentState()) }
    val navController = rememberNavController()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val coroutineScope = rememberCoroutineScope()
    // Re-read on every recomposition, so an updated remote config reaches MainScreenContent
    // without any extra wiring.
    val navigationData = remoteConfig.remoteConfigState.collectAsState().value.navigationData
    // This is evaluated on every recomposition from the latest remote config. A null country ISO
    // is passed as "". Reading the refresh flag recomposes this when the consultant's data (the
    // country, zone and code read here) has been refreshed, as after the login.
    RefreshDataLoadingChannel.observer().collectAsState().value
    // Combines the remote Yiro config with the consultant's country, zone and code; the result is
    // passed down as groupPermissionsOnceUseCaseFlagEnabled.
    val isYiroEnabled = CommonExtensions.isYiroEnabled(
        remoteConfig.remoteConfigState.collectAsState().value.yiroData,
        consultoraUtils.getCountryIso() ?: "",
        consultoraUtils.getZoneCode(),
        consultoraUtils.getConsultoraCode()
    )

    // Local function that captures navController, context and the injected helpers, so it always
    // acts on this composition's navigation host.
    fun handleNavigation(effect: MainNavEffect) {
        when (effect) {
            is MainNavEffect.BottomBarItemNavigation -> {}

            // Pops the current entry, then drops any back stack state saved under the home route
            // so it is not restored, and opens login.
            MainNavEffect.ClearSession -> {
                navController.popBackStack()
                navController.clearBackStack(Destinations.HomeDestination.route)
                navController.navigate(Destinations.LoginDestination.route)
            }

            is MainNavEffect.Reload -> {
                // An empty string when there is no current entry.
                val currentRoute = navController.currentBackStackEntry?.destination?.route.getValueOrEmpty()
                // Only plain routes (without path or query arguments) are re-opened after popping
                if (!currentRoute.contains("/") && !currentRoute.contains("?")) {
                    navController.popBackStack()
                    // With an empty route the pop happens but nothing is re-opened.
                    if (currentRoute.isNotEmpty()) {
                        navController.navigate(currentRoute)
                    }
                } else {
                    // Routes with arguments can't be rebuilt from the route pattern, so they are
                    // only popped. A pattern like "detail/{id}" takes this branch.
                    navController.popBackStack()
                }
            }

            is MainNavEffect.NativeNavigation -> {
                if (effect.navigationRoute.isNotEmpty()) {
                    // This route is not part of the nav graph; it opens Yiro through
                    // yiroDestination, passing "" for a missing country or consultant code.
                    if (effect.navigationRoute == "yiro_route") {
                        yiroDestination.openYiro(
                            context,
                            consultoraUtils.getCountryIso() ?: "",
                            consultoraUtils.getConsultoraCode() ?: ""
                        )
                    } else {
                        // NavController.navigate throws IllegalArgumentException when the route
                        // isn't in the graph; such a route is only logged and ignored.
                        try {
                            navController.navigate(effect.navigationRoute)
                        } catch (e: IllegalArgumentException) {
                            Logger.d { e.toString() }
                        }
                    }
                }
            }

            is MainNavEffect.ToolbarItemNavigation -> {}

            // Popping first makes the update screen replace the current entry rather than stack on
            // top of it.
            MainNavEffect.OpenUpdateScreenWithLoginRoute -> {
                navController.popBackStack()
                navController.navigate(Destinations.AppUpdateDestination.withArguments("login_route"))
            }

            MainNavEffect.OpenUpdateScreenWithHomeRoute -> {
                navController.popBackStack()
                navController.navigate(Destinations.AppUpdateDestination.withArguments("home_route"))
            }

            is MainNavEffect.OpenExternalLink -> {
                if (effect.url.isNotEmpty()) {
                    val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                    navController.navigate(
                        Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                    )
                }
            }

            is MainNavEffect.OpenWebView -> {
                // The URL is encoded, then wrapped in WebViewArgDataModel, serialized to JSON and
                // made route-safe with toNavString.
                val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                val webViewArgs = WebViewArgDataModel(encodedUrl, "")
                navController.navigate(
                    Destinations.NativeWebViewDestination.withArguments(Gson().toJson(webViewArgs).toNavString())
                )
            }

            is MainNavEffect.OpenExternalAppOrLink -> {
                // If the app is installed but has no launch intent, nothing is opened and the URL
                // is not used.
                if (CommonUtils.checkIfAppAvailable(context.packageManager, effect.packageName.getValueOrEmpty())) {
                    context.packageManager.getLaunchIntentForPackage(effect.packageName)?.let {
                        context.startActivity(it)
                    }
                } else if (effect.url.isNotEmpty()) {
                    val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                    navController.navigate(
                        Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                    )
                }
            }

            is MainNavEffect.DeepLinkNavigation -> {
                Logger.d { "Deep link navigation: ${effect.deepLinkRoute}" }
                // Both the route and every branch label are lowercased, so matching ignores case:
                // "MisPagos/EstadodeCuenta" becomes "/mispagos/estadodecuenta" and opens the
                // payment history.
                val deepLinkRoute = "/" + effect.deepLinkRoute.lowercase()
                when (deepLinkRoute) {
                    "/login".lowercase() -> navController.navigate(Destinations.LoginDestination.route)
                    "/home".lowercase() -> navController.navigate(Destinations.HomeDestination.route)
                    "/Pedido".lowercase() -> navController.navigate(Destinations.PedidoDestination.route)
                    "/chat_bot".lowercase() -> viewModel.openChatBot()
                    "/MisIncentivos".lowercase() -> {
                        val bonusArgs = Gson().toJson(BonusArgsDataModel(false)).toNavString()
                        navController.navigate(Destinations.BonusDestination.withArguments(bonusArgs))
                    }

                    "/MisCatalogosRevistas".lowercase(), "/catalog".lowercase() ->
                        navController.navigate(Destinations.CatalogDestination.route)

                    "/myprofile".lowercase(), "/MiPerfil".lowercase() ->
                        navController.navigate(Destinations.ProfileDestination.route)

                    "/tracking".lowercase() -> navController.navigate(Destinations.MyOrderDestination.route)
                    "/recomendationlink".lowercase() ->
                        navController.navigate(Destinations.ReferAndWinDestination.route)

                    "/MisPagos/EstadodeCuenta".lowercase() ->
                        navController.navigate(Destinations.PaymentHistoryDestination.route)

                    "/MisPedidosNew/UltimoPedido".lowercase() ->
                        navController.navigate(Destinations.MyLastOrderDestination.route)

                    else -> {
                        // These three checks are separate ifs, so a route containing more than one
                        // of the segments triggers more than one navigation, in this order. The
                        // leading "/" added above lets "Detalles/ABC1" match "/detalles".
                        if (deepLinkRoute.contains("/Detalles".lowercase())) {
                            // Product id is the last path segment, or the one before it when the route ends with "/"
                            var productId = effect.deepLinkRoute.split("/").lastOrNull() ?: ""
                            if (productId.isEmpty()) {
                                val segments = effect.deepLinkRoute.split("/")
                                // For "Detalles/ABC1/" the split gives ["Detalles", "ABC1", ""],
                                // so the id becomes "ABC1". The id keeps its original case because
                                // it is read from the unlowercased route.
                                productId = if (segments.size >= 2) segments[segments.size - 2] else ""
                            }
                            // The product id is wrapped in ProductOfferType, serialized and passed
                            // with the fixed values that follow.
                            val productOfferType = ProductOfferType("", productId, Int.emptyValue())
                            navController.navigate(
                                Destinations.ProductDetailsPageDestination.withArguments(
                                    Gson().toJson(productOfferType).toNavString(),
                                    "false",
                                    "section",
                                    "7999999"
                                )
                            )
                        }
                        if (deepLinkRoute.contains("/fest".lowercase())) {
                            // A route containing "/fest" always opens the same preset filter on
                            // the search landing page in the FEST_PLP mode.
                            val slpArgs = Gson().toJson(
                                SLPArgumentDataModel(
                                    filterId = "cat-festival",
                                    filterName = "Festival",
                                    groupName = "Categor\u00edas",
                                    orderBy = "RECOMENDACION"
                                )
                            ).toNavString()
                            navController.navigate(
                                Destinations.SearchLandingPageDestination.withArguments(slpArgs, PLPLandingEnum.FEST_PLP)
                            )
                        }
                        if (deepLinkRoute.contains("/gana".lowercase())) {
                            // Same last-segment rule as the product id, but it yields null instead
                            // of "" when the route has fewer than two segments and ends with "/".
                            // For "gana" alone the brand type is "gana" itself.
                            var brandType = effect.deepLinkRoute.split("/").lastOrNull()
                            if (brandType.isNullOrEmpty()) {
                                val segments = effect.deepLinkRoute.split("/")
                                brandType = if (segments.size >= 2) segments[segments.size - 2] else null
                            }
                            // A null brand type is still serialized and passed on.
                            val ganaArgs = Gson().toJson(GanaEventType(brandType)).toNavString()
                            navController.navigate(
                                Destinations.GanaDestination.withArguments(
                                    NavArgument(ganaArgs, true, "gana_brand_type")
                                )
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    // Refresh the selected country from preferences whenever the drawer opens or closes
    LaunchedEffect(drawerState.isClosed) {
        // A null preference keeps the current country. The effect also runs once on first
        // composition, because its key is the drawer's closed flag.
        CountryUtils.selectedCountry.value =
            appPreferencesStorageContract.getCountryPreference() ?: CountryUtils.selectedCountry.value
    }

    // Keyed on Unit, so the requests and the collector start once per entry into composition. The
    // collector suspends for as long as this function stays composed, handling effects one at a
    // time in emission order.
    LaunchedEffect(Unit) {
        // The navigation data and the unread check are requested before collection begins.
        viewModel.performAction(MainIntent.FetchNavigationScreenData)
        viewModel.performAction(MainIntent.CheckUnreadNotifications)
        // The effects wait in their channel until the NavHost has set the graph and the splash has
        // handed over, whose own navigation pops the screen on top.
        navController.currentBackStackEntryFlow.first { it.destination.route != Destinations.SplashDestination.route }
        mainSideEffect.collect { effect ->
            handleNavigation(effect)
        }
    }

    // Only the LoadedData state draws the screen; in every other state this function emits no UI
    // of its own.
    if (viewState.value.appViewState is MainViewStates.LoadedData) {
        // The cast is safe because the same state value was checked just above in this
        // composition.
        MainScreenContent(
            navController = navController,
            drawerState = drawerState,
            coroutineScope = coroutineScope,
            selectedCountry = CountryUtils.selectedCountry,
            baseComponentState = mainComposeViewState.value,
            viewModel = viewModel,
            viewState = viewState.value.appViewState as MainViewStates.LoadedData,
            mainIntent = { intent -> viewModel.performAction(intent) },
            stringRepository = stringRepository,
            analyticsWrapper = analyticsWrapper,
            data = navigationData,
            groupPermissionsOnceUseCaseFlagEnabled = isYiroEnabled.getValueOrFalse(),
            startDestination = startDestination,
            consultoraUtils = consultoraUtils,
            yiroDestination = yiroDestination
        )
    } else if (viewState.value.appViewState is MainViewStates.Offline) {

    }

}
