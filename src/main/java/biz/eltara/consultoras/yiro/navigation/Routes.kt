/*
 * Defines a deprecated enum of string route keys and declares rootRoutes, a fixed list of Screen
 * destinations.
 */
package biz.eltara.consultoras.yiro.navigation

/**
 * The deprecation points callers to Screen, and ReplaceWith lets the IDE offer that swap. At the
 * default warning level, code that uses Routes still compiles.
 */
@Deprecated(
    message = "Use Graph or Screen class instead!",
    replaceWith = ReplaceWith("Screen")
)
/**
 * Navigation that uses these keys matches on the string in route, not on the constant's name.
 * Renaming a constant leaves those strings unchanged, but editing a string changes the route.
 */
enum class Routes(val route: String) {
    ONE("oneRoute"),
    TWO("transferRoute"),
    ONBOARDING_GRAPH("onboardingGraph"),
    SPLASH("splashRoute"),
    LOADER_SCREEN("loaderScreen"),
    START("startRoute"),
    CONSULTANT("consultantRoute"),
    CODE_VALIDATION("codeValidationRoute"),
    OCCUPATION("occupationRoute"),
    POLITIC_EXPOSED("politicExposedRoute"),
    BIOMETRIC_BEGIN("biometricBeginRoute"),
    BIOMETRIC_END("biometricEndRoute"),
    CREATE_PASSWORD("createPasswordRoute"),
    ONBOARDING_SUCCESS("onboardingSuccessRoute"),
    LOGIN_GRAPH("loginGraph"),
    LOGIN("loginRoute"),
    RECOVER_PASSWORD_OTP("recoverPasswordOtpRoute"),
    RECOVER_PASSWORD_FINAL("recoverPasswordFinalRoute"),
    DASHBOARD("dashboardRoute"),
    MOVEMENTS("movementsRoute"),
    REQUEST_PHYSICAL_CARD("requestPhysicalCardRoute"),
    CARD_CONFIGURATION("cardConfigurationRoute"),
    BLOCK_CARD("blockCardRoute"),
    DELETE_ACCOUNT("deleteAccountRoute"),
    DELETE_ACCOUNT_SURVEY("deleteAccountSurveyRoute"),
    CHANGE_CARD_PIN("changeCardPinRoute"),
    CARD_ACTIVATE("cardActivateRoute"),
    CARD_ACTIVATE_SUCCESS("cardActivateSuccessRoute"),
    CHANGE_PASSWORD("changePasswordRoute"),
    HELP("helpRoute"),
    TERMS_AND_CONDITIONS("termsAndConditionsRoute"),
    RECHARGE("rechargeRoute"),
    RECHARGE_SUCCESS("rechargeSuccessRoute"),
    COLLECT_MONEY("collectMoneyRoute"),
    COLLECT_PAYMENT_SUCCESS("collectPaymentSuccessRoute"),
    PAY_DEBT("payDebtRoute"),
    PAY_VOUCHER("payVoucherRoute"),
    TRANSFER("transferRoute"),
    TRANSACTION_VOUCHER("transactionVoucherRoute"),
    MAIN_GRAPH("mainGraph")
}

/**
 * listOf keeps these eight entries in the order written. Anything that iterates rootRoutes sees
 * Screen.Dashboard first and Screen.TermsAndConditions last.
 */
val rootRoutes: List<Screen> = listOf(
    Screen.Dashboard,
    Screen.Recharge,
    Screen.SendMoney,
    Screen.CollectMoney,
    Screen.ChangePassword,
    Screen.CardConfiguration,
    Screen.Help,
    Screen.TermsAndConditions
)
