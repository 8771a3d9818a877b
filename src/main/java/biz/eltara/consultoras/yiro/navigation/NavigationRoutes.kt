/*
 * Declares the app's Compose navigation graphs by mapping route strings to screen composables.
 * BuildNavHost builds the outer host: the caller picks its start route, and setRoutes fills it
 * with the splash screen, the onboarding and login nested graphs, and one entry for the main area.
 * BuildMainNavHost builds a second host that starts at the dashboard and holds the signed-in
 * screens, several of which read typed arguments from path segments. The bottom-sheet callbacks
 * are threaded unchanged into most destinations, so every screen opens and closes the same sheet
 * owned by the caller.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import biz.eltara.consultoras.yiro.model.enums.RechargeSuccessScreenParameter
import biz.eltara.consultoras.yiro.ui.MainGraphRoute
import biz.eltara.consultoras.yiro.ui.login.LoginRoute
import biz.eltara.consultoras.yiro.ui.recoverpassword.ForgotPasswordOTPRoute
import biz.eltara.consultoras.yiro.ui.recoverpassword.ForgotPasswordRoute
import biz.eltara.consultoras.yiro.ui.registry.consultant.ConsultantRoute
import biz.eltara.consultoras.yiro.ui.registry.occupation.OccupationRoute
import biz.eltara.consultoras.yiro.ui.registry.otp.CodeValidationRoute
import biz.eltara.consultoras.yiro.ui.registry.password.PasswordRoute
import biz.eltara.consultoras.yiro.ui.registry.password.SuccessScreenRoute
import biz.eltara.consultoras.yiro.ui.registry.politicexposedperson.PoliticExposedRoute
import biz.eltara.consultoras.yiro.ui.registry.start.StartRoute
import biz.eltara.consultoras.yiro.ui.splash.SplashRoute

/**
 * Builds the outer host and leaves its start route to the caller, so the first screen shown is
 * decided outside this code. All routes come from setRoutes, so a destination added there becomes
 * reachable here.
 */
@Composable
fun BuildNavHost(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    startDestination: String
) {
    NavHost(navController = navController, startDestination = startDestination) {
        setRoutes(navController, showBottomSheet, hideBottomSheet)
    }
}

/**
 * Builds the signed-in host, which always starts at Screen.Dashboard.route. Each destination
 * factory receives the controller and sheet callbacks, and the returned function is invoked with
 * the back stack entry, so argument reading happens inside that function.
 */
@Composable
fun BuildMainNavHost(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit
) {
    NavHost(navController = navController, startDestination = Screen.Dashboard.route) {
        composable(route = Screen.Dashboard.route) {
            DashboardDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.Recharge.route) {
            RechargeDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.SendMoney.route) {
            SendMoneyDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.CollectMoney.route) {
            CollectMoneyDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        // The argument list order differs from the path order; matching is by placeholder name, so
        // the order does not matter. For example, collect/Client/5550000/10.50 yields clientName
        // Client, phoneNumber 5550000 and amount 10.50, all kept as strings. Each value fills one
        // segment, so a value containing a slash would not match this route.
        composable(
            route = "${Screen.CollectMoney.route}/{clientName}/{phoneNumber}/{amount}",
            arguments = listOf(
                navArgument("phoneNumber") { type = NavType.StringType },
                navArgument("clientName") { type = NavType.StringType },
                navArgument("amount") { type = NavType.StringType },
            )
        ) {
            CollectMoneyDetailDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.CardConfiguration.route) {
            CardConfigurationDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.ChangePassword.route) {
            ChangePasswordDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        // Help, FrequentQuestions, Movements, CardActivateSuccess, DeleteAccount and
        // TransferVoucher receive only the controller, so these screens cannot reach the shared
        // bottom sheet through their factory.
        composable(
            route = Screen.Help.route,
        ) {
            HelpDestination(navController)(it)
        }
        composable(
            route = Screen.FrequentQuestions.route,
        ) {
            FrequentQuestionsDestination(navController)(it)
        }
        composable(
            route = Screen.TermsAndConditions.route,
        ) {
            // termsContent is called with the back stack entry directly; unlike the other
            // destinations, it is not built from the controller or sheet callbacks.
            termsContent(it)
        }
        composable(
            route = Screen.ClientDebt.route,
        ) {
            ClientDebtDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        // Argument names come from RechargeSuccessScreenParameter, while the placeholders are
        // literal text, so those enum values must equal providerCode and url for the arguments to
        // be typed and found. A url value has to arrive as a single encoded segment, because a raw
        // slash would split it.
        composable(
            route = "${Screen.RechargeSuccess.route}/{providerCode}/{url}",
            arguments = listOf(
                navArgument(RechargeSuccessScreenParameter.PROVIDER_CODE.value) { type = NavType.StringType },
                navArgument(RechargeSuccessScreenParameter.URL.value) { type = NavType.StringType }
            )
        ) {
            RechargeSuccessDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        // Seven segments are matched in a fixed order, so callers must build the path in exactly
        // this order. isEffectivePayment is parsed as a boolean, so a segment such as true or
        // false is expected there, and the other six are kept as strings.
        composable(
            route = "${Screen.CollectPaymentSuccess.route}/{isEffectivePayment}/{from}/{date}/{currency}/{amount}/{providerCode}/{url}",
            arguments = listOf(
                navArgument("isEffectivePayment") { type = NavType.BoolType },
                navArgument("from") { type = NavType.StringType },
                navArgument("date") { type = NavType.StringType },
                navArgument("currency") { type = NavType.StringType },
                navArgument("amount") { type = NavType.StringType },
                navArgument("providerCode") { type = NavType.StringType },
                navArgument("url") { type = NavType.StringType }
            )
        ) {
            CollectPaymentSuccessDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(
            route = Screen.Movements.route,
        ) {
            MovementsDestination(navController)(it)
        }
        composable(route = Screen.RequestPhysicalCard.route) {
            RequestCardDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.CardActivate.route) {
            ActivateCardDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.CardActivateSuccess.route) {
            CardActivatedSuccessDestination(navController)(it)
        }
        composable(route = Screen.BlockCard.route) {
            BlockCardDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.DeleteAccount.route) {
            DeleteAccountDestination(navController)(it)
        }
        composable(route = Screen.DeleteAccountSurvey.route) {
            DeleteAccountSurveyDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(route = Screen.ChangePinCard.route) {
            ChangePinDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        // Unlike the CollectMoney detail route, which uses the base route plus suffixes, PayDebt
        // is reachable only with a phone number segment, because no plain Screen.PayDebt.route
        // entry is registered.
        composable(
            route = "${Screen.PayDebt.route}/{phoneNumber}",
            arguments =  listOf(
                navArgument("phoneNumber") { type = NavType.StringType },
            )
        ) {
            PayDebtDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        // PayVoucher and TransferVoucher share the currency, amount and date tail but differ in
        // their first two segments, so each caller has to fill the slots of its own route.
        composable(
            route = "${Screen.PayVoucher.route}/{transactionNumber}/{description}/{currency}/{amount}/{date}",
            arguments =  listOf(
                navArgument("transactionNumber") { type = NavType.StringType },
                navArgument("description") { type = NavType.StringType },
                navArgument("currency") { type = NavType.StringType },
                navArgument("amount") { type = NavType.StringType },
                navArgument("date") { type = NavType.StringType },
            )
        ) {
            PayVoucherDestination(navController, showBottomSheet, hideBottomSheet)(it)
        }
        composable(
            route = "${Screen.TransferVoucher.route}/{verificationNumber}/{paidTo}/{currency}/{amount}/{date}",
            arguments =  listOf(
                navArgument("verificationNumber") { type = NavType.StringType },
                navArgument("paidTo") { type = NavType.StringType },
                navArgument("currency") { type = NavType.StringType },
                navArgument("amount") { type = NavType.StringType },
                navArgument("date") { type = NavType.StringType },
            )
        ) {
            TransferVoucherDestination(navController)(it)
        }
    }
}

/**
 * Registers a nested graph under Graph.Login.route. Navigating to that graph route opens
 * Screen.Login.route first. The inner route strings share one namespace with the rest of the host,
 * so they must not clash with routes registered elsewhere.
 */
fun NavGraphBuilder.setLoginGraph(navController: NavHostController) {
    navigation(
        startDestination = Screen.Login.route,
        route = Graph.Login.route
    ) {
        composable(route = Screen.Login.route) {
            LoginRoute(navController = navController)
        }
        composable(route = Screen.RecoverPasswordOtp.route) {
            ForgotPasswordOTPRoute(navController = navController)
        }
        composable(route = Screen.RecoverPasswordFinal.route) {
            ForgotPasswordRoute(navController = navController)
        }
    }
}

/**
 * Registers the onboarding flow as a nested graph entered at Screen.Start.route. Moves between
 * these seven screens happen inside each route composable through the shared controller, not
 * through the graph.
 */
fun NavGraphBuilder.setOnboardingGraph(navController: NavHostController) {
    navigation(
        startDestination = Screen.Start.route,
        route = Graph.Onboarding.route
    ) {
        composable(route = Screen.Start.route) {
            StartRoute(navController = navController)
        }
        composable(route = Screen.Consultant.route) {
            ConsultantRoute(navController = navController)
        }
        composable(route = Screen.CodeValidation.route) {
            CodeValidationRoute(navController = navController)
        }
        composable(route = Screen.Occupation.route) {
            OccupationRoute(navController = navController)
        }
        composable(route = Screen.PoliticExposed.route) {
            PoliticExposedRoute(navController = navController)
        }
        composable(route = Screen.CreatePassword.route) {
            PasswordRoute(navController = navController)
        }
        composable(route = Screen.OnboardingSuccess.route) {
            SuccessScreenRoute(navController = navController)
        }
    }
}

/**
 * Fills the outer host with the splash route, the two nested graphs and the main entry. It must
 * run inside the NavHost builder of BuildNavHost, so the start route the caller chooses has to be
 * one of the routes or graph routes registered here.
 */
fun NavGraphBuilder.setRoutes(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit
) {
    composable(route = Screen.Splash.route) {
        SplashRoute(navController = navController)
    }
    setOnboardingGraph(navController = navController)
    setLoginGraph(navController = navController)
    // The main area is registered as a single composable rather than a nested graph.
    // MainGraphRoute gets only the sheet callbacks and not this controller, so screens inside it
    // cannot navigate the outer graph through this code.
    composable(route = Graph.Main.route) {
        MainGraphRoute(
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet
        )
    }
}
