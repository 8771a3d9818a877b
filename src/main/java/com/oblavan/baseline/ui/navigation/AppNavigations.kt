/*
 * Registers the app's navigation destinations on a NavGraphBuilder and provides helpers that drive
 * the shared scaffold state. Each extension function adds one or two composable routes built from
 * a Destinations base route, sometimes with typed path or query arguments. Rendering is handed to
 * a content object built from the shared BaseComponentState and NavHostController, plus drawer,
 * coroutine-scope or snackbar state when that destination takes them. These functions only
 * register routes, so they must run inside a NavHost graph builder before any navigate call
 * targets their routes. The helpers at the end write MutableState flags on BaseComponentState, and
 * every composable reading those flags recomposes.
 */
package com.oblavan.baseline.ui.navigation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.logger.Logger
import kotlinx.coroutines.CoroutineScope
import secret.AppUpdateNavLambda
import secret.BonusScreenComposable
import secret.CaminoBrillanteScreenLambda
import secret.ProductDetailsScreenComposable2
import secret.ProductDetailsViewMoreRoute
import secret.ChromeCustomTabComposable
import secret.ChromeCustomTabRouteContent
import secret.ClientsGraphComposable
import secret.ClientsGraphScreen
import secret.MaterialsDetailScreenContent
import secret.MaterialsGraphBuilder
import secret.MyOrderNavigationContent
import secret.MyOrderScreenRoute
import secret.NativeWebViewComposable
import secret.NotificationScreenComposable
import secret.PaymentHistoryComposable
import secret.PaymentMethodsComposable
import secret.ProfileGraphComposable
import secret.ReferAndWinNavComposable
import secret.SearchLandingNavComposable
import secret.StockOutProductScreen
import secret.TermsAndConditionsComposable
import secret.UnBeatableSetsComposable
import secret.VideoPlayerScreenComposable
import secret.ComposableRouteLambda
import secret.CatalogDestinationContent
import secret.CatalogScreenContent
import secret.ComposableDestinationContent
import secret.ConfirmEmailNavLambda
import secret.DiscountScaleScreenLambda2
import secret.OfferDestinationContent
import secret.OrderNavDestinationContent
import secret.QuickViewNavGraphLambda
import secret.TroubleshootNavComposable
import secret.UpdateEmailScreenContent
import secret.confirmPhoneRoute
import secret.HomeNavigationComposable
import secret.LoginGraphComposable
import secret.NavScreenContent

/**
 * Registers the splash destination as a fixed route with no arguments, so it matches only the bare
 * SplashDestination route string.
 */
fun NavGraphBuilder.splashNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    composable(
        route = Destinations.SplashDestination.route
    ) {
        // The content object is built and invoked with the receiver and lambda argument of
        // composable's content block: the animated scope and the NavBackStackEntry. Across this
        // file, the integer passed to ComposableRouteLambda is the only argument that differs
        // between its call sites, and the values 0 through 12 each appear once.
        ComposableRouteLambda(baseComponentState, navController, 11)(this, it)
    }
}

fun NavGraphBuilder.loginNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    composable(
        route = Destinations.LoginDestination.route
    ) {
        // Unlike most destinations here, Content is called as a named method on the built object
        // rather than invoked as a function, but it gets the same scope and back-stack entry.
        LoginGraphComposable(baseComponentState, navController).Content(this, it)
    }
}

fun NavGraphBuilder.forgotPasswordNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // The country value is a required path segment, so navigating to the bare
    // ForgotPasswordDestination route does not match. For example, "<base>/CO" yields country =
    // "CO" in the entry's arguments.
    composable(
        route = "${Destinations.ForgotPasswordDestination.route}/{country}",
        arguments = listOf(
            navArgument(
                name = "country",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )
        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 6)(this, it)
    }
}

/**
 * Takes four required string path segments in the order country, userId, phone, then the fourth
 * phone value. A call that builds the URI with segments in a different order still matches,
 * because every argument is a string, but the values land under the wrong names.
 */
fun NavGraphBuilder.verificationCodeNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Each value is a single path segment, so a value containing "/" adds a segment and the route
    // no longer matches unless the caller encodes it. For example, "<base>/CO/42/5551234/xxx1234"
    // yields country "CO", userId "42", phone "5551234" and the fourth argument "xxx1234".
    composable(
        route = "${Destinations.VerificationCodeDestination.route}/{country}/{userId}/{phone}/{phone_obfuscated}",
        arguments = listOf(
            navArgument(
                name = "country",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "userId",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "phone",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "phone_obfuscated",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )
        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 12)(this, it)
    }
}

/**
 * Mirrors the phone verification route with email segments in place of phone ones, and keeps the
 * same country and userId prefix order.
 */
fun NavGraphBuilder.emailVerificationCodeNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    composable(
        route = "${Destinations.EmailVerificationCodeDestination.route}/{country}/{userId}/{email}/{email_obfuscated}",
        arguments = listOf(
            navArgument(
                name = "country",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "userId",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "email",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "email_obfuscated",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )
        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 5)(this, it)
    }
}

/**
 * The segment order here differs from the two verification routes above. Email values come first,
 * then phone values, then country and userId last. Callers building this URI must follow this
 * order exactly.
 */
fun NavGraphBuilder.chooseVerificationCodeNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    composable(
        route = "${Destinations.ChooseVerificationCodeDestination.route}/{email}/{email_obfuscated}/{phone}/{phone_obfuscated}/{country}/{userId}",
        arguments = listOf(
            navArgument(
                name = "email",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "email_obfuscated",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "phone",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "phone_obfuscated",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "country",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "userId",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )
        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 2)(this, it)
    }
}

/**
 * The navigateFrom segment is carried alongside the token, so the same screen can be reached from
 * more than one flow. Its value is passed through as a plain string and is not checked here.
 */
fun NavGraphBuilder.chooseNewPasswordNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Four required string segments in the order country, userId, navigateFrom, token. A token
    // containing "/" must be encoded, or it splits into extra segments and the route stops
    // matching.
    composable(
        route = "${Destinations.ChooseNewPasswordDestination.route}/{country}/{userId}/{navigateFrom}/{token}",
        arguments = listOf(
            navArgument(
                name = "country",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "userId",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "navigateFrom",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "token",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )
        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 1)(this, it)
    }
}

/**
 * This route shares the ChromeCustomTabsDestination base with chromeCustomTabArgsNavigationGraph.
 * This one takes two segments and the other takes one, so the segment count decides which entry a
 * URI matches.
 */
fun NavGraphBuilder.chromeCustomTabNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // No arguments list is declared, so Navigation treats both placeholders as required string
    // arguments by default.
    composable(
        route = "${Destinations.ChromeCustomTabsDestination.route}/{chrome_custom_tab_args}/{chrome_custom_tab_is_download_args}"
    ) {
        ChromeCustomTabRouteContent(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.confirmEmailNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // The single placeholder has no declared type, so it arrives as a string in the back-stack
    // entry's arguments.
    composable(
        route = "${Destinations.ConfermEmailDestination.route}/{confirm_email_args}"
    ) {
        ConfirmEmailNavLambda(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.editEmailNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Takes two undeclared placeholders, which therefore default to required strings. The content
    // object reads them from the back-stack entry.
    composable(
        route = "${Destinations.EditEmailDestination.route}/{edit_email_args}/{profile_update_value}"
    ) {
        UpdateEmailScreenContent(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.confirmPhoneNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // The placeholder name here is edit_email_args, so the screen content must read its argument
    // under that key rather than a phone-specific one.
    composable(
        route = "${Destinations.ConfermPhoneDestination.route}/{edit_email_args}"
    ) {
        confirmPhoneRoute(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.termsAndConditionsNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Both values are required path segments. For example, "<base>/42/abc" yields userId "42" and
    // token "abc".
    composable(
        route = "${Destinations.TermsAndConditionsDestination.route}/{userId}/{token}",
        arguments = listOf(
            navArgument(
                name = "userId",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "token",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )
        )
    ) {
        // This content is called directly with the scope and entry as extra parameters, rather
        // than built first and then invoked as the other destinations are.
        TermsAndConditionsComposable(baseComponentState, navController, this, it)
    }
}

/**
 * The drawer, coroutine scope and snackbar state come from the host, so this screen shares them
 * with every other destination that receives the same instances.
 */
fun NavGraphBuilder.digitalCatalogNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>
) {
    composable(
        route = Destinations.CatalogDestination.route
    ) {
        // The arguments are passed positionally, so their order must match the
        // CatalogScreenContent constructor: drawer, snackbar host, message, controller, shared
        // state, scope.
        CatalogScreenContent(
            drawerState,
            snackBarHostState,
            snackBarMessage,
            navController,
            baseComponentState,
            coroutineScope
        )(this, it)
    }
}

fun NavGraphBuilder.discountScale(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>
) {
    composable(
        route = Destinations.DiscountScaleDestination.route
    ) {
        // Only the shared state and controller reach this content. The drawer, scope and snackbar
        // parameters of this function are not forwarded.
        DiscountScaleScreenLambda2(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.revistasNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>
) {
    composable(
        route = Destinations.RevistasDestination.route
    ) {
        // Uses the same six-argument positional order as the catalog destination, built here
        // around CatalogDestinationContent for the RevistasDestination route.
        CatalogDestinationContent(
            drawerState,
            snackBarHostState,
            snackBarMessage,
            navController,
            baseComponentState,
            coroutineScope
        )(this, it)
    }
}

fun NavGraphBuilder.stockOutProductNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>
) {
    composable(
        route = Destinations.StockOutProductDestination.route
    ) {
        // Forwards the drawer and coroutine scope but not the snackbar state, in the order drawer,
        // controller, shared state, scope.
        StockOutProductScreen(drawerState, navController, baseComponentState, coroutineScope)(this, it)
    }
}

/**
 * Takes the PaymentYiroDestination value from the host and forwards it unchanged to the home
 * content.
 */
fun NavGraphBuilder.homeNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>,
    yiroDestination: PaymentYiroDestination
) {
    composable(
        route = Destinations.HomeDestination.route
    ) {
        // Arguments are positional in the order shared state, controller, snackbar host, message,
        // payment destination.
        HomeNavigationComposable(
            baseComponentState,
            navController,
            snackBarHostState,
            snackBarMessage,
            yiroDestination
        )(this, it)
    }
}

/**
 * Registers the PedidoDestination route with the same six host values the catalog screens receive.
 */
fun NavGraphBuilder.category(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    composable(
        route = Destinations.PedidoDestination.route
    ) {
        OrderNavDestinationContent(
            drawerState,
            snackBarHostState,
            snackBarMessage,
            navController,
            baseComponentState,
            coroutineScope
        )(this, it)
    }
}

fun NavGraphBuilder.comingSoonNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    composable(
        route = Destinations.ComingSoonDestination.route
    ) {
        // NavScreenContent is shared with liquidationNavGraph, and the integer passed (0 here, 1
        // there) is the only argument that differs between the two call sites.
        NavScreenContent(baseComponentState, 0)(this, it)
    }
}

fun NavGraphBuilder.liquidationNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    composable(
        route = Destinations.LiquidationDestination.route
    ) {
        NavScreenContent(baseComponentState, 1)(this, it)
    }
}

fun NavGraphBuilder.caminoBrillanteScreenNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    composable(
        route = Destinations.CaminoBrillanteDestination.route
    ) {
        // Uses the drawer-first parameter order (drawer, controller, shared state, scope), unlike
        // the state-first order of most content objects in this file.
        CaminoBrillanteScreenLambda(drawerState, navController, baseComponentState, coroutineScope)(this, it)
    }
}

fun NavGraphBuilder.caminoBrillanteViewAllProductScreenNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    composable(
        route = Destinations.CaminoBrillanteAllProductsDestination.route
    ) {
        // Called with named parameters and without forwarding the scope or back-stack entry, so
        // this destination's content gets nothing from composable's content block.
        CaminoBrillanteViewAllProductRoute(
            navController = navController,
            baseComponentState = baseComponentState,
            drawerState = drawerState,
            coroutineScope = coroutineScope
        )
    }
}

/**
 * Receives two host-owned MutableState values for back navigation. Writes the screen makes to them
 * are seen by whatever else holds the same instances.
 */
fun NavGraphBuilder.unBeatableSettingsNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    showBackNavigation: MutableState<Boolean>,
    checkBackClickedFrom: MutableState<String>
) {
    composable(
        route = Destinations.UnBeatableSetsProductsDestination.route
    ) {
        // Forwards both back-navigation states after the shared state and controller, in that
        // order.
        UnBeatableSetsComposable(
            baseComponentState,
            navController,
            showBackNavigation,
            checkBackClickedFrom
        )(this, it)
    }
}

fun NavGraphBuilder.notificationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    composable(
        route = Destinations.NotificationDestination.route
    ) {
        NotificationScreenComposable(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.profileGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    composable(
        route = Destinations.ProfileDestination.route
    ) {
        // Called with only the shared state and controller. The scope and back-stack entry from
        // the content block are not passed.
        ProfileGraphComposable(baseComponentState, navController)
    }
}

fun NavGraphBuilder.paymentHistory(
    navController: NavHostController,
    drawerState: DrawerState,
    baseComponentState: BaseComponentState,
    yiroDestination: PaymentYiroDestination
) {
    composable(
        route = Destinations.PaymentHistoryDestination.route
    ) {
        // The payment destination value reaches this screen as well as the home screen, so both
        // see the same instance supplied by the host.
        PaymentHistoryComposable(baseComponentState, navController, drawerState, yiroDestination)(this, it)
    }
}

fun NavGraphBuilder.paymentMethods(
    navController: NavHostController,
    baseComponentState: BaseComponentState
){
    composable(
        route = Destinations.PaymentMethodsDestination.route
    ) {
        // The content object is built with the shared state and controller, and no scope or entry
        // is passed to it.
        PaymentMethodsComposable(baseComponentState, navController)
    }
}

fun NavGraphBuilder.myOrder(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>,
    showBackNavigation: MutableState<Boolean>
) {
    composable(
        route = Destinations.MyOrderDestination.route
    ) {
        // The back-navigation flag is passed before the drawer and scope, matching the parameter
        // order MyOrderScreenRoute also uses below.
        MyOrderNavigationContent(baseComponentState, navController, showBackNavigation, drawerState, coroutineScope)(this, it)
    }
}

fun NavGraphBuilder.myLastOrder(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>,
    showBackNavigation: MutableState<Boolean>
) {
    composable(
        route = Destinations.MyLastOrderDestination.route
    ) {
        // Receives the same five values in the same order as the MyOrderDestination route, but is
        // registered under MyLastOrderDestination.
        MyOrderScreenRoute(
            baseComponentState,
            navController,
            showBackNavigation,
            drawerState,
            coroutineScope
        )(this, it)
    }
}

fun NavGraphBuilder.tag(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // gana_brand_type is an optional, nullable query parameter. The bare GanaDestination route
    // matches with the value null, while "<base>?gana_brand_type=X" yields "X".
    composable(
        route = "${Destinations.GanaDestination.route}?gana_brand_type={gana_brand_type}",
        arguments = listOf(
            navArgument(
                name = "gana_brand_type",
                builder = {
                    type = NavType.StringType
                    nullable = true
                }
            )
        )
    ) {
        OfferDestinationContent(drawerState, navController, baseComponentState, coroutineScope)(this, it)
    }
}

/**
 * Registers two destinations that share one back-navigation state, so a change one screen makes to
 * it is visible to the other.
 */
fun NavGraphBuilder.clientsGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    showBackNavigation: MutableState<Boolean>
) {
    composable(
        route = Destinations.AddClientDestination.route
    ) {
        // The add-client content gets the shared state, back-navigation flag and controller, in
        // that order.
        ClientsGraphScreen(baseComponentState, showBackNavigation, navController)(this, it)
    }

    composable(
        route = Destinations.ClientsDestination.route
    ) {
        // The clients list content is built with the coroutine scope, and the composable block's
        // scope and entry are not passed to it.
        ClientsGraphComposable(baseComponentState, coroutineScope, showBackNavigation, navController)
    }
}

fun NavGraphBuilder.bonusProductDetailsNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    composable(
        route = "${Destinations.BonusProductDetailsDestination.route}/{bonuses_pdp_arg}"
    ) {
        // ComposableDestinationContent is shared with searchListPageNavGraph, and the integer (0
        // here, 1 there) is the only argument that differs. invoke is called explicitly, which is
        // the same as calling the object directly.
        ComposableDestinationContent(baseComponentState, navController, drawerState, coroutineScope, 0)
            .invoke(this, it)
    }
}

fun NavGraphBuilder.referAndWinNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    composable(
        route = Destinations.ReferAndWinDestination.route
    ) {
        ReferAndWinNavComposable(baseComponentState, navController)
    }
}

fun NavGraphBuilder.clientsProfileNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Both routes in this function take one id segment, which defaults to a required string. They
    // are told apart only by their base routes.
    composable(
        route = "${Destinations.ClientsProfileDestination.route}/{id}"
    ) {
        // The profile view and the profile editor use ComposableRouteLambda with different
        // integers (3 and 4) and otherwise identical arguments.
        ComposableRouteLambda(baseComponentState, navController, 3)(this, it)
    }

    composable(
        route = "${Destinations.EditClientProfileDestination.route}/{id}"
    ) {
        ComposableRouteLambda(baseComponentState, navController, 4)(this, it)
    }
}

fun NavGraphBuilder.productDetailsNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // The four path placeholders have no declared arguments, so they default to required strings
    // and must each be one segment. Among the query parameters, searchTerm and the three flags
    // fall back to their declared defaults when absent. groupRules and codeEvents have no declared
    // entry. For example, appending "?isFromCheckout=true" sets only that flag, and
    // isSuggestedReplacement stays false.
    composable(
        route = "${Destinations.ProductDetailsPageDestination.route}/{product_details_args}/{product_details_similar_offer_args}/{product_details_origin_args}/{origenPedidoWeb}?searchTerm={searchTerm}&isSuggestedReplacement={isSuggestedReplacement}&isFromCheckout={isFromCheckout}&isComingFromStockOutProductPDP={isComingFromStockOutProductPDP}&groupRules={groupRules}&codeEvents={codeEvents}",
        arguments = arrayListOf(
            navArgument(
                name = "searchTerm",
                builder = {
                    type = NavType.StringType
                    defaultValue = ""
                }
            ),
            navArgument(
                name = "isSuggestedReplacement",
                builder = {
                    type = NavType.BoolType
                    defaultValue = false
                }
            ),
            navArgument(
                name = "isFromCheckout",
                builder = {
                    type = NavType.BoolType
                    defaultValue = false
                }
            ),
            navArgument(
                name = "isComingFromStockOutProductPDP",
                builder = {
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        )
    ) {
        // The content reads the path and query values from the back-stack entry passed as the
        // second argument.
        ProductDetailsScreenComposable2(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.videoPlayerNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // The single player argument is an undeclared placeholder and therefore a required string
    // segment.
    composable(
        route = "${Destinations.VideoPlayerDestination.route}/{video_player_args}"
    ) {
        VideoPlayerScreenComposable(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.nativeWebViewNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // The web view argument must be one path segment, so a value containing "/" has to be encoded
    // by the caller.
    composable(
        route = "${Destinations.NativeWebViewDestination.route}/{native_web_view_args}"
    ) {
        NativeWebViewComposable(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.productDetailsViewMoreNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Takes two required undeclared segments, the content argument and the toolbar argument, in
    // that order.
    composable(
        route = "${Destinations.ProductDetailsViewMoreDestination.route}/{product_view_more_args}/{product_view_more_toolbar_args}"
    ) {
        ProductDetailsViewMoreRoute(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.quickViewNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Takes two required string segments, the quick-view argument followed by the order id
    // argument.
    composable(
        route = "${Destinations.QuickViewDestination.route}/{quick_view_args}/{quick_view_pedido_id_args}"
    ) {
        QuickViewNavGraphLambda(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.chromeCustomTabArgsNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // This is the one-segment form of the ChromeCustomTabsDestination route. A URI with a second
    // segment matches the two-segment registration instead.
    composable(
        route = "${Destinations.ChromeCustomTabsDestination.route}/{chrome_custom_tab_args}"
    ) {
        ChromeCustomTabComposable(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.settingsNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // Although named for settings, this function registers the BonusDestination route with one
    // required string segment.
    composable(
        route = "${Destinations.BonusDestination.route}/{bonuses_arg}"
    ) {
        // Uses the drawer-first order, as the Camino Brillante screen does: drawer, controller,
        // shared state, scope.
        BonusScreenComposable(drawerState, navController, baseComponentState, coroutineScope)(this, it)
    }
}

fun NavGraphBuilder.paymentType(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {

    // Both payment values are required string segments in the order config, then method. The
    // content reads them under these exact names.
    composable(
        route = "${Destinations.PaymentTypeDestination.route}/{payment_config_args}/{payment_method_args}",
        arguments = listOf(
            navArgument(
                name = "payment_config_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "payment_method_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )
        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 7)(this, it)
    }
}

fun NavGraphBuilder.agileForm(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Registers five required segments. The first four are strings. The last is a boolean, so that
    // segment must read "true" or "false". For example, "<base>/cfg/card/10/25/true" yields
    // payment_is_full_payment = true.
    composable(
        route = "${Destinations.AgileFormDestination.route}/{payment_config_args}/{payment_method_args}/{payment_custom_price_args}/{payment_price_args}/{payment_is_full_payment}",
        arguments = listOf(
            navArgument(
                name = "payment_config_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "payment_method_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "payment_custom_price_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "payment_price_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "payment_is_full_payment",
                builder = {
                    type = NavType.BoolType
                    nullable = false
                }
            )

        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 0)(this, it)
    }
}

fun NavGraphBuilder.pendingOrderNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // The single segment is typed as a boolean, so "<base>/true" and "<base>/false" are the
    // accepted forms for pending_orders_args.
    composable(
        route = "${Destinations.PendingOrderDestination.route}/{pending_orders_args}",
        arguments = listOf(
            navArgument(
                name = "pending_orders_args",
                builder = {
                    type = NavType.BoolType
                    nullable = false
                }
            )
        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 8)(this, it)
    }
}

fun NavGraphBuilder.qrConfirmation(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // Reuses the config, method and custom-price argument names of the agile form route and adds
    // the selected payment type as a fourth required string segment.
    composable(
        route = "${Destinations.QRConfirmationDestination.route}/{payment_config_args}/{payment_method_args}/{payment_custom_price_args}/{selected_payment_type_args}",
        arguments = listOf(
            navArgument(
                name = "payment_config_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "payment_method_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "payment_custom_price_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            ),
            navArgument(
                name = "selected_payment_type_args",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )

        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 9)(this, it)
    }
}

fun NavGraphBuilder.qrResult(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // The QR result is passed as one required string segment, so any structured value must be
    // encoded into a single path-safe string by the caller.
    composable(
        route = "${Destinations.QRResultDestination.route}/{payment_qr_result}",
        arguments = listOf(
            navArgument(
                name = "payment_qr_result",
                builder = {
                    type = NavType.StringType
                    nullable = false
                }
            )
        )
    ) {
        ComposableRouteLambda(baseComponentState, navController, 10)(this, it)
    }
}

fun NavGraphBuilder.appUpdateNavigationGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    // navigateTo is declared as a string without setting nullable, and as a path segment it must
    // be present for the route to match.
    composable(
        route = "${Destinations.AppUpdateDestination.route}/{navigateTo}",
        arguments = listOf(
            navArgument(
                name = "navigateTo",
                builder = { type = NavType.StringType }
            )
        )
    ) {
        AppUpdateNavLambda(baseComponentState, navController)(this, it)
    }
}

fun NavGraphBuilder.searchLandingPageNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // The search request and PLP flag are undeclared path placeholders and therefore required
    // strings. The trailing query flag is a boolean that defaults to false. For example,
    // "<base>/shoes/true" matches with select_content_is_already_triggered_args = false.
    composable(
        route = "${Destinations.SearchLandingPageDestination.route}/{search_request_args}/{is_plp_search_request_args}?select_content_is_already_triggered_args={select_content_is_already_triggered_args}",
        arguments = arrayListOf(
            navArgument(
                name = "select_content_is_already_triggered_args",
                builder = {
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        )
    ) {
        SearchLandingNavComposable(baseComponentState, navController, drawerState, coroutineScope)(this, it)
    }
}

fun NavGraphBuilder.searchListPageNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // A fixed route with no arguments, so all input to the list screen must come from state other
    // than the back-stack entry.
    composable(
        route = Destinations.SearchListDestination.route
    ) {
        ComposableDestinationContent(baseComponentState, navController, drawerState, coroutineScope, 1)
            .invoke(this, it)
    }
}

/**
 * Registers the materials list and its detail screen together, so both are added whenever this
 * function runs.
 */
fun NavGraphBuilder.materialsGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    composable(
        route = Destinations.MaterialsDestination.route
    ) {
        MaterialsGraphBuilder(drawerState, navController, baseComponentState, coroutineScope)(this, it)
    }

    // The detail route takes two required string segments, the id followed by currentBrandName. A
    // brand name containing "/" must be encoded.
    composable(
        route = "${Destinations.MaterialDetailDestination.route}/{id}/{currentBrandName}"
    ) {
        // The detail content receives the coroutine scope before the controller, which differs
        // from the list content's drawer-first order.
        MaterialsDetailScreenContent(baseComponentState, coroutineScope, navController)(this, it)
    }
}

fun NavGraphBuilder.troubleShootNavGraph(
    navController: NavHostController,
    baseComponentState: BaseComponentState
) {
    composable(
        route = Destinations.TroubleShootDestination.route
    ) {
        TroubleshootNavComposable(baseComponentState, navController)(this, it)
    }
}

/**
 * Sets the shared bottom-bar flag. Any composable reading displayBottomNavigationBar recomposes
 * with the new value, and setting it again to the same value changes nothing.
 */
fun showBottomBar(baseComponentState: BaseComponentState) {
    baseComponentState.displayBottomNavigationBar.value = true
}

/**
 * The counterpart of showBottomBar. It writes false to the same shared flag, so the last call made
 * decides whether the bar is shown.
 */
fun hideBottomBar(baseComponentState: BaseComponentState) {
    baseComponentState.displayBottomNavigationBar.value = false
}

/**
 * Writes true to the shared floating-action-button flag held in BaseComponentState.
 */
fun showFloatingActionButton(baseComponentState: BaseComponentState) {
    baseComponentState.displayFloatingActionButton.value = true
}

/**
 * Clears the same flag that showFloatingActionButton sets. The two helpers share no other state.
 */
fun hideFloatingActionButton(baseComponentState: BaseComponentState) {
    baseComponentState.displayFloatingActionButton.value = false
}

/**
 * Updates the toolbar type and title on the shared state and logs the values before and after the
 * change. The type is written before the title, as two separate state writes.
 */
fun displayToolbar(baseComponentState: BaseComponentState, toolbarType: ToolbarType, title: String) {
    // Logged before the writes, so this line shows the values left by the previous caller.
    Logger.d { "Before Toolbar Type: ${baseComponentState.toolbarType.value} Title: ${baseComponentState.toolbarTitle.value}" }
    baseComponentState.toolbarType.value = toolbarType
    baseComponentState.toolbarTitle.value = title
    // Logged after both writes, so this line shows the new type and title as read back from the
    // shared state.
    Logger.d { "After Toolbar Type: ${baseComponentState.toolbarType.value} Title: ${baseComponentState.toolbarTitle.value}" }
}
