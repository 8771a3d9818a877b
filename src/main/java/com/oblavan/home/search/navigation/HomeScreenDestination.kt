/*
 * Hosts the home screen: it draws a view for each HomeViewStates case and turns the view model's
 * one-shot HomeNavEffect values into navigation, external intents or snackbars. The effects arrive
 * on a Flow that a LaunchedEffect collects, and each one goes through the local handleNavigation.
 * That function maps the effect type to a NavController route, often with Gson-serialized
 * arguments, or to a view-model call. Deep links are reduced to a lowercase path, matched against
 * fixed routes, and then against keyword checks. The toolbar in baseComponentState is written both
 * while the loaded state composes and on every resume, and some branches push sections onto
 * AnalyticsSectionStack before navigating.
 */
package com.oblavan.home.search.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.bonus.BonusArgsDataModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.navigation.NavArgument
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.OnLifecycleEvent
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.common.model.gana.GanaEventType
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.encodeNavArgument
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.toNavString
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeNavEffect
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.util.Constants
import com.oblavan.home.view.home.HomeScreen
import com.oblavan.home.view.home.shimmer.HomeScreenShimmer
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

@Composable
fun HomeScreenDestination(
    homeViewModel: HomeViewModel,
    homeViewState: HomeViewStates,
    navEffect: Flow<HomeNavEffect>,
    navController: NavController,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>,
    baseComponentState: BaseComponentState,
    yiroDestination: PaymentYiroDestination,
    updateProfileForYiroPayment: Boolean = false
) {
    val context = LocalContext.current
    // Registered as disabled, so this screen does not intercept back presses and they go to the
    // normal back stack handling.
    BackHandler(enabled = false,onBack = {})
    OnLifecycleEvent(onEvent = { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The view model is told about every resume, whatever the current state; the
                // toolbar reset below happens only when the state is already loaded.
                homeViewModel.onResume()
                // Set again once the home is on top: the screen it returns from writes its own
                // toolbar in its last compositions, after the home's composition below.
                if (homeViewState is HomeViewStates.LoadedData) {
                    baseComponentState.toolbarType.value = ToolbarType.DefaultAppBar
                    baseComponentState.toolbarTitle.value = ""
                }
            }
            else -> Unit
        }
    })

    // Dispatches one effect. It is a plain function, not a suspend one, so anything that must
    // suspend is launched in its own coroutine. OpenSettingsPage and any effect type not listed
    // here do nothing.
    fun handleNavigation(effect: HomeNavEffect) {
        when (effect) {
            is HomeNavEffect.OpenSettingsPage -> Unit

            is HomeNavEffect.OpenCommonScreen -> {
                navController.navigate(Destinations.ComingSoonDestination.route)
            }

            is HomeNavEffect.OpenLiquidationScreen -> {
                // The section is pushed before navigating, so it is on the stack when the landing
                // page opens.
                AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.Liquidations())
                // Fixed search arguments (ordering "RECOMENDACION", palanca "LIQ") are serialized
                // with Gson and made route-safe with toNavString.
                val slpArgs = Gson().toJson(
                    SLPArgumentDataModel(orderBy = "RECOMENDACION", palanca = "LIQ")
                ).toNavString()
                // Inside this with block, calls such as toNavArgument can resolve against
                // ComingSoonDestination as an implicit receiver. The navigation itself targets the
                // search landing page, with the LIQ_PLP landing type and "false" for
                // select_content_is_already_triggered_args.
                with(Destinations.ComingSoonDestination) {
                    navController.navigate(
                        Destinations.SearchLandingPageDestination.withArguments(
                            slpArgs.toNavArgument(),
                            PLPLandingEnum.LIQ_PLP.toString().toNavArgument(),
                            NavArgument("false", true, "select_content_is_already_triggered_args"),
                        )
                    )
                }
            }

            is HomeNavEffect.OpenCart -> {
                navController.navigate(Destinations.PedidoDestination.route)
            }

            is HomeNavEffect.OpenRevistaScreen -> {
                navController.navigate(Destinations.RevistasDestination.route)
            }

            is HomeNavEffect.OpenLiquidation -> {
                navController.navigate(Destinations.LiquidationDestination.route)
            }

            is HomeNavEffect.ShowSnackBar -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a separate
                // coroutine and the effect collector is not blocked. The message is stored first
                // so other readers of snackBarMessage see the text being shown.
                CoroutineScope(Dispatchers.Main).launch {
                    snackBarMessage.value = effect.snackBarMessage
                    snackBarHostState.showSnackbar(effect.snackBarMessage)
                }
            }

            is HomeNavEffect.OpenExternalLink -> {
                // Empty strings and anything Patterns.WEB_URL rejects are dropped silently, with
                // no navigation and no message.
                if (effect.url.isNotEmpty() && Patterns.WEB_URL.matcher(effect.url).matches()) {
                    // Form-encoding turns the URL's slashes, "?" and "&" into %-escapes, so the
                    // whole URL travels as one route argument and cannot split the route into
                    // segments or query parts.
                    val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                    navController.navigate(
                        Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                    )
                }
            }

            is HomeNavEffect.DeepLinkNavigation -> {
                Logger.d { "Deep link route: ${effect.deepLinkRoute}" }
                // A full URL keeps only its extracted path segment. A null result becomes "",
                // giving path "/", which only reaches the keyword checks below. A bare route such
                // as "Pedido" is used as is.
                val route = if (Constants.URL_REGEX.matches(effect.deepLinkRoute)) {
                    DeepLinksUtils.extractPathSegment(effect.deepLinkRoute) ?: ""
                } else {
                    effect.deepLinkRoute
                }
                // Routes are compared case-insensitively
                val path = "/" + route.lowercase(Locale.ROOT)
                // Each key is lowercased with the same Locale.ROOT rules as the path, so the two
                // sides compare equal regardless of the device locale. For example, the bare route
                // "Pedido" becomes "/pedido" and matches the "/Pedido" key. Keys with two segments
                // only match when the route itself holds both segments, such as
                // "MisPagos/EstadodeCuenta".
                when (path) {
                    "/home".lowercase(Locale.ROOT) -> {
                        navController.navigate(Destinations.HomeDestination.route)
                    }

                    "/Pedido".lowercase(Locale.ROOT) -> {
                        navController.navigate(Destinations.PedidoDestination.route)
                    }

                    "/chat_bot".lowercase(Locale.ROOT) -> {
                        // The chat bot is not a route here; opening it is left to the view model.
                        homeViewModel.openChatBot()
                    }

                    "/MisIncentivos".lowercase(Locale.ROOT) -> {
                        // The bonus screen needs its argument object even from a deep link; the
                        // same serialized BonusArgsDataModel(false) is built in the other two
                        // bonus branches.
                        val bonusArgs = Gson().toJson(BonusArgsDataModel(false)).toNavString()
                        navController.navigate(Destinations.BonusDestination.withArguments(bonusArgs))
                    }

                    "/MisCatalogosRevistas".lowercase(Locale.ROOT),
                    "/catalog".lowercase(Locale.ROOT) -> {
                        navController.navigate(Destinations.CatalogDestination.route)
                    }

                    "/myprofile".lowercase(Locale.ROOT),
                    "/MiPerfil".lowercase(Locale.ROOT) -> {
                        navController.navigate(Destinations.ProfileDestination.route)
                    }

                    "/tracking".lowercase(Locale.ROOT) -> {
                        navController.navigate(Destinations.MyOrderDestination.route)
                    }

                    "/recomendationlink".lowercase(Locale.ROOT) -> {
                        navController.navigate(Destinations.ReferAndWinDestination.route)
                    }

                    "/MisPagos/EstadodeCuenta".lowercase(Locale.ROOT) -> {
                        navController.navigate(Destinations.PaymentHistoryDestination.route)
                    }

                    "/MisPedidosNew/UltimoPedido".lowercase(Locale.ROOT) -> {
                        navController.navigate(Destinations.MyLastOrderDestination.route)
                    }

                    else -> {
                        // The four keyword checks below read the raw deepLinkRoute, not the
                        // extracted route, and they are independent ifs. A route containing
                        // several keywords therefore runs each matching action in turn. They are
                        // substring tests, so "/detalles" also matches any segment that merely
                        // starts with those letters.
                        if (("/" + effect.deepLinkRoute.lowercase(Locale.ROOT))
                                .contains("/Detalles".lowercase(Locale.ROOT))
                        ) {
                            // The product code is taken from the original, un-lowercased route.
                            // For example, "Detalles/ABC12/" splits into ["Detalles", "ABC12",
                            // ""]: the last part is empty, so the size-3 list gives segments[1] =
                            // "ABC12".
                            var cuv = effect.deepLinkRoute.split("/").lastOrNull() ?: ""
                            if (cuv.isEmpty()) {
                                val segments = effect.deepLinkRoute.split("/")
                                // A trailing slash leaves the last segment empty, so take the one before it
                                cuv = if (segments.size >= 2) segments[segments.size - 2] else ""
                            }
                            // Only the product code is known from a link, so the strategy code is
                            // empty and the index is Int.emptyValue().
                            val productArgs = Gson().toJson(
                                ProductOfferType("", cuv, Int.emptyValue())
                            ).toNavString()
                            navController.navigate(
                                Destinations.ProductDetailsPageDestination.withArguments(
                                    productArgs, "false", "section", "7999999"
                                )
                            )
                        }
                        if (("/" + effect.deepLinkRoute.lowercase(Locale.ROOT))
                                .contains("/fest".lowercase(Locale.ROOT))
                        ) {
                            // Same filter as an OpenPLPScreen effect whose filterId is
                            // "cat-festival": both open the search landing page with the FEST_PLP
                            // landing type.
                            val slpArgs = Gson().toJson(
                                SLPArgumentDataModel(
                                    filterId = "cat-festival",
                                    filterName = "Festival",
                                    groupName = "Categorías",
                                    orderBy = "RECOMENDACION",
                                )
                            ).toNavString()
                            with(Destinations.ComingSoonDestination) {
                                navController.navigate(
                                    Destinations.SearchLandingPageDestination.withArguments(
                                        slpArgs.toNavArgument(),
                                        PLPLandingEnum.FEST_PLP.toString().toNavArgument(),
                                        NavArgument("false", true, "select_content_is_already_triggered_args"),
                                    )
                                )
                            }
                        }
                        if (("/" + effect.deepLinkRoute.lowercase(Locale.ROOT))
                                .contains("/eventos".lowercase(Locale.ROOT))
                        ) {
                            // Takes everything after the last slash as the event identifier. For
                            // example, "eventos/42" gives "42", while a trailing slash gives ""
                            // and that empty value is still sent to the view model.
                            homeViewModel.performAction(
                                HomeIntent.OpenEventDeepLink(
                                    effect.deepLinkRoute.split("/").lastOrNull() ?: ""
                                )
                            )
                        }
                        if (("/" + effect.deepLinkRoute.lowercase(Locale.ROOT))
                                .contains("/gana".lowercase(Locale.ROOT))
                        ) {
                            // Same trailing-slash rule as the product code. For example, "Gana/x/"
                            // gives "x". If the last part is non-empty it is used as is, so "Gana"
                            // alone yields "Gana".
                            var ganaType = effect.deepLinkRoute.split("/").lastOrNull()
                            if (ganaType.isNullOrEmpty()) {
                                val segments = effect.deepLinkRoute.split("/")
                                ganaType = if (segments.size >= 2) segments[segments.size - 2] else null
                            }
                            // The brand type is wrapped in GanaEventType, serialized, and passed
                            // under the "gana_brand_type" argument.
                            val ganaArgs = Gson().toJson(GanaEventType(ganaType)).toNavString()
                            navController.navigate(
                                Destinations.GanaDestination.withArguments(
                                    NavArgument(ganaArgs, true, "gana_brand_type")
                                )
                            )
                        }
                    }
                }
            }

            is HomeNavEffect.NavigateToWhatsapp -> {
                // The business WhatsApp app is preferred, then the regular one, then a generic
                // share of the same text. Each of these branches casts the context to
                // ComponentActivity, so the screen must be hosted by one.
                if (CommonUtils.checkIfAppAvailable(context.packageManager, "com.whatsapp.w4b")) {
                    CommonUtils.sendMessageToWhatsappBusiness(effect.message, context as ComponentActivity)
                } else if (CommonUtils.checkIfAppAvailable(context.packageManager, "com.whatsapp")) {
                    CommonUtils.sendMessageToWhatsapp(effect.message, context as ComponentActivity)
                } else {
                    CommonUtils.shareText(context as ComponentActivity, effect.message)
                }
            }

            is HomeNavEffect.NavigateToPDP -> {
                // Each field goes through getValueOrEmpty before being serialized with the
                // effect's index.
                val productArgs = Gson().toJson(
                    ProductOfferType(
                        effect.codigoTipoEstrategia.getValueOrEmpty(),
                        effect.cuv.getValueOrEmpty(),
                        effect.index,
                    )
                ).toNavString()
                // getValueOrFalse is brought into scope by with(CommonExtensions). Its result is
                // passed as the string "true" or "false", next to the fixed section name "home ::
                // pdp" and the effect's originPedidoWeb.
                navController.navigate(
                    Destinations.ProductDetailsPageDestination.withArguments(
                        productArgs,
                        with(CommonExtensions) { effect.isSimilarOfferClicked.getValueOrFalse() }.toString(),
                        "home :: pdp",
                        effect.originPedidoWeb,
                    )
                )
            }

            is HomeNavEffect.OpenGanaMasScreen -> {
                // Unlike the liquidation branch, which calls addIfNotLast, this calls add.
                AnalyticsSectionStack.add(AnalyticsSections.Screen.Gana())
                navController.navigate(Destinations.GanaDestination.route)
            }

            is HomeNavEffect.OpenCatalogScreen -> {
                navController.navigate(Destinations.CatalogDestination.route)
            }

            is HomeNavEffect.OpenPLPScreen -> {
                // Two sections are pushed in order, the Gana screen first and then the specific
                // event, before the landing page opens.
                AnalyticsSectionStack.add(AnalyticsSections.Screen.Gana(true))
                AnalyticsSectionStack.add(AnalyticsSections.Screen.GanaEvent(effect.eventId))
                // Only bannerName is passed through encodeNavArgument so it can sit inside the
                // route; bannerImage is copied as is, and every other field of offerEvent is kept
                // by copy.
                val offerEvent = effect.offerEvent.copy(
                    sLPBanner = SLPBanner(
                        effect.offerEvent.sLPBanner.bannerImage.getValueOrEmpty(),
                        effect.offerEvent.sLPBanner.bannerName.getValueOrEmpty().encodeNavArgument(),
                    )
                )
                val slpArgs = Gson().toJson(offerEvent).toNavString()
                // The case-insensitive match on "cat-festival" picks the FEST_PLP landing type.
                // Every other filter opens the same page with GANA_PLP, and the arguments are
                // otherwise identical.
                if (effect.offerEvent.filterId.equals("cat-festival", true)) {
                    with(Destinations.ComingSoonDestination) {
                        navController.navigate(
                            Destinations.SearchLandingPageDestination.withArguments(
                                slpArgs.toNavArgument(),
                                PLPLandingEnum.FEST_PLP.toString().toNavArgument(),
                                NavArgument("false", true, "select_content_is_already_triggered_args"),
                            )
                        )
                    }
                } else {
                    with(Destinations.ComingSoonDestination) {
                        navController.navigate(
                            Destinations.SearchLandingPageDestination.withArguments(
                                slpArgs.toNavArgument(),
                                PLPLandingEnum.GANA_PLP.toString().toNavArgument(),
                                NavArgument("false", true, "select_content_is_already_triggered_args"),
                            )
                        )
                    }
                }
            }

            is HomeNavEffect.OpenCustomEventScreen -> {
                // A null destination does nothing. BonusDestination is special-cased because it
                // needs the serialized BonusArgsDataModel(false), built the same way as in the
                // deep-link and OpenBonusesScreen branches; any other destination is opened by its
                // bare route.
                effect.destination?.let { destination ->
                    if (destination == Destinations.BonusDestination) {
                        val bonusArgs = Gson().toJson(BonusArgsDataModel(false)).toNavString()
                        navController.navigate(Destinations.BonusDestination.withArguments(bonusArgs))
                    } else {
                        navController.navigate(destination.route)
                    }
                }
            }

            is HomeNavEffect.OpenBonusesScreen -> {
                val bonusArgs = Gson().toJson(BonusArgsDataModel(false)).toNavString()
                navController.navigate(Destinations.BonusDestination.withArguments(bonusArgs))
            }

            is HomeNavEffect.OpenPaymentScreen -> {
                navController.navigate(Destinations.PaymentMethodsDestination.route)
            }

            is HomeNavEffect.OpenExternalPayOnline -> {
                // The URL is handed to any app that can view it. If none can, the
                // ActivityNotFoundException is caught and logged.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.externalURL)))
                } catch (e: ActivityNotFoundException) {
                    Logger.d { "No app can open external payment URL: ${e.message}" }
                }
            }

            is HomeNavEffect.OpenTrackingOrderScreen -> {
                navController.navigate(Destinations.MyOrderDestination.route)
            }

            is HomeNavEffect.OpenYiro -> {
                // The Yiro flow is handed off entirely to yiroDestination, with the current
                // context, country ISO code and consultant code.
                yiroDestination.openYiro(context, effect.countryISO, effect.consultoraCode)
            }

            is HomeNavEffect.OpenPedidoScreen -> {
                navController.navigate(Destinations.PedidoDestination.route)
            }

            is HomeNavEffect.OpenUnBeatableLPPage -> {
                navController.navigate(Destinations.UnBeatableSetsProductsDestination.route)
            }

            is HomeNavEffect.OpenDiscountScaleScreen -> {
                navController.navigate(Destinations.DiscountScaleDestination.route)
            }

            is HomeNavEffect.OpenTermsAndConditionsScreen -> {
                // Both values go into the route as arguments. popUpTo the graph's start
                // destination without inclusive removes every entry above the start before
                // pushing, so backing out of the terms screen lands on the start destination.
                navController.navigate(
                    Destinations.TermsAndConditionsDestination.withArguments(effect.userId, effect.token)
                ) {
                    // startDestinationId is read from the graph at navigation time.
                    popUpTo(navController.graph.startDestinationId)
                }
            }

            else -> Unit
        }
    }

    // The constant key starts the collector once when this composable enters composition and keeps
    // it for as long as it stays there. Effects are handled one at a time, in emission order, and
    // collection stops when the composable leaves.
    LaunchedEffect(
        key1 = true,
        block = {
            navEffect.collect { effect ->
                handleNavigation(effect)
            }
        }
    )

    // Keyed on the flag, so this reruns whenever the flag changes. Only a change to true asks the
    // view model to reload the home screen; a change back to false does nothing.
    LaunchedEffect(key1 = updateProfileForYiroPayment, block = {
        if (updateProfileForYiroPayment) {
            homeViewModel.performAction(HomeIntent.LoadHomeScreen())
        }
    })

    // States not listed here draw nothing.
    when (homeViewState) {
        is HomeViewStates.UnInitialized -> {
            // Nothing is drawn in this state; the view model's emitLoading is called from
            // composition.
            homeViewModel.emitLoading()
        }

        is HomeViewStates.InitialLoading -> {
            // The shimmer placeholder is drawn from the home metadata that the initial-loading
            // state already carries.
            HomeScreenShimmer(homeMetaData = homeViewState.data.homeMetaData)
        }

        is HomeViewStates.LoadedData -> {
            // The toolbar is reset on every composition in this state, overriding whatever a
            // previous screen set before it (ON_RESUME above sets it again after).
            baseComponentState.toolbarType.value = ToolbarType.DefaultAppBar
            baseComponentState.toolbarTitle.value = ""

            // The loader is drawn together with the home content, and the state's showLoader flag
            // decides whether it is visible.
            CircularProgressBarComponent(visible = homeViewState.showLoader)
            // User actions from the screen are passed unchanged to performAction, which is the
            // same entry point that the deep-link and Yiro reload paths use.
            HomeScreen(
                state = homeViewState,
                homeViewModel = homeViewModel,
                userIntent = { homeViewModel.performAction(it) },
            )
        }

        is HomeViewStates.Offline -> {
            // The offline state shows only the loader and a fixed "Offline" label.
            CircularProgressBarComponent(visible = homeViewState.showLoader)
            Text(text = "Offline")
        }

        is HomeViewStates.Error -> {
            CircularProgressBarComponent(visible = homeViewState.showLoader)
            // The error title and subtitle come from the state's apiErrorContentModel and share
            // one color and weight; only their typography differs.
            Text(
                text = homeViewState.apiErrorContentModel.title,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                text = homeViewState.apiErrorContentModel.subTitle,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        else -> {}
    }
}
