/*
 * Defines a closed set of app screens as singleton objects of one sealed class. Each object
 * carries four fixed values: a route string, a screen name, a section label built from
 * "::"-separated segments, and an optional Android string resource id. Callers pick a Screen
 * object and read its properties. No property is mutable, so there is no shared state and no
 * required call order. Because the class is sealed, a `when` over Screen can cover every object
 * without an else branch.
 */
package biz.eltara.consultoras.yiro.navigation

import biz.eltara.consultoras.yiro.R

/**
 * sectionName defaults to "" and resourceId to null. An object that leaves them out gets those
 * values, so any reader of resourceId must handle null.
 */
sealed class Screen(
    val route: String,
    val screenName: String,
    val sectionName: String = "",
    val resourceId: Int? = null
) {

    /**
     * Splash's section label is a single segment with no "::". Splitting it on "::" yields just
     * "splash".
     */
    object Splash : Screen(
        route = "splashRoute",
        screenName = "Splash",
        sectionName = "splash"
    )

    object Start : Screen(
        route = "startRoute",
        screenName = "Start",
        sectionName = "onboarding::step0"
    )

    object Consultant : Screen(
        route = "consultantRoute",
        screenName = "Consultant",
        sectionName = "onboarding::step1"
    )

    object CodeValidation : Screen(
        route = "codeValidationRoute",
        screenName = "codeValidation",
        sectionName = "onboarding::step2"
    )

    /**
     * Occupation and PoliticExposed both use the label "onboarding::step3::", so it cannot tell
     * them apart. The trailing "::" also leaves an empty last segment when the label is split on
     * "::".
     */
    object Occupation : Screen(
        route = "occupationRoute",
        screenName = "occupation",
        sectionName = "onboarding::step3::"
    )

    object PoliticExposed : Screen(
        route = "politicExposedRoute",
        screenName = "politicExposed",
        sectionName = "onboarding::step3::"
    )
    object CreatePassword : Screen(
        route = "createPasswordRoute",
        screenName = "createPassword",
        sectionName = "onboarding::step4::createPassword"
    )

    object OnboardingSuccess : Screen(
        route = "onboardingSuccessRoute",
        screenName = "onboardingSuccess",
        sectionName = "onboarding::finalStep"
    )

    object Login : Screen(
        route = "loginRoute",
        screenName = "Login",
        sectionName = "login::interno"
    )

    object RecoverPasswordOtp : Screen(
        route = "recoverPasswordOtpRoute",
        screenName = "RecoverPasswordOtp",
        sectionName = "recuperarContraseña::codigo"
    )

    object RecoverPasswordFinal : Screen(
        route = "recoverPasswordFinalRoute",
        screenName = "RecoverPasswordFinal",
        sectionName = "recuperarContraseña::crearContraseña"
    )

    object Dashboard : Screen(
        route = "dashboardRoute",
        screenName = "Dashboard",
        sectionName = "dashboard"
    )

    /**
     * Recharge is the first object to set resourceId. Only seven objects set it: Recharge,
     * SendMoney, CollectMoney, CardConfiguration, ChangePassword, Help and TermsAndConditions.
     */
    object Recharge : Screen(
        route = "rechargeRoute",
        screenName = "Recharge",
        sectionName = "recargas::monto",
        resourceId = R.string.recharge_screen_title
    )

    /**
     * The route and screen name say "transfer" while the object is named SendMoney. A lookup by
     * route must use "transferRoute", not a name built from SendMoney.
     */
    object SendMoney : Screen(
        route = "transferRoute",
        screenName = "Transfer",
        sectionName = "transferencia::monto",
        resourceId = R.string.transfer_screen_title
    )

    object CollectMoney : Screen(
        route = "collectMoneyRoute",
        screenName = "CollectMoney",
        sectionName = "cobrar::monto",
        resourceId = R.string.collect_money_screen_title
    )

    object CardConfiguration : Screen(
        route = "cardConfigurationRoute",
        screenName = "CardConfiguration",
        sectionName = "configuracionTarjeta::menu",
        resourceId = R.string.card_config_screen_title
    )

    object ChangePassword : Screen(
        route = "changePasswordRoute",
        screenName = "ChangePassword",
        sectionName = "cambiarContraseña",
        resourceId = R.string.menu_change_password
    )

    object Help : Screen(
        route = "helpRoute",
        screenName = "Help",
        sectionName = "ayuda",
        resourceId = R.string.menu_help
    )

    /**
     * Help sets a resourceId, but FrequentQuestions does not, so its resourceId stays null.
     */
    object FrequentQuestions : Screen(
        route = "frequentQuestionsRoute",
        screenName = "preguntasFrecuentes",
        sectionName = "preguntasFrecuentes::temas"
    )

    object TermsAndConditions: Screen(
        route = "termsAndConditionsRoute",
        screenName = "TermsAndConditions",
        sectionName = "terminosYCondiciones",
        resourceId = R.string.menu_terms_and_conditions
    )

    object RechargeSuccess: Screen(
        route = "rechargeSuccessRoute",
        screenName = "RechargeSuccess",
        sectionName = "recargas :: realizarOperacion :: pagoEfectivo",
    )

    object Movements: Screen(
        route = "movementsRoute",
        screenName = "Movements",
        sectionName = "movimientos"
    )

    object RequestPhysicalCard: Screen(
        route = "requestPhysicalCardRoute",
        screenName = "RequestPhysicalCard",
        sectionName = "configuracionTarjeta::solicitarTarjetaFisica"
    )

    object BlockCard: Screen(
        route = "blockCardRoute",
        screenName = "BlockCard",
        sectionName = "configuracionTarjeta::bloquearTarjeta",
    )

    object DeleteAccount: Screen(
        route = "deleteAccountRoute",
        screenName = "DeleteAccount",
        sectionName = "configuracionTarjeta::eliminarCuenta",
    )

    object DeleteAccountSurvey: Screen(
        route = "deleteAccountSurveyRoute",
        screenName = "DeleteAccountSurvey",
        sectionName = "configuracionTarjeta::eliminarCuenta::encuesta",
    )

    object ChangePinCard: Screen(
        route = "changePinCardRoute",
        screenName = "ChangePinCard",
        sectionName = "configuracionTarjeta::cambiarPin"
    )

    /**
     * CardActivate's label ends in "::", and CardActivateSuccess fills that same position with
     * "operacionExitosa". Splitting the first one gives three segments, the last of them empty.
     */
    object CardActivate : Screen(
        route = "cardActivateRoute",
        screenName = "CardActivate",
        sectionName = "configuracionTarjeta::activarTarjetaFisica::"
    )

    object CardActivateSuccess : Screen(
        route = "cardActivateSuccessRoute",
        screenName = "CardActivateSuccess",
        sectionName = "configuracionTarjeta::activarTarjetaFisica::operacionExitosa"
    )

    object CollectPaymentSuccess : Screen(
        route = "collectPaymentSuccessRoute",
        screenName = "CollectPaymentSuccess",
        sectionName = "cobrar::realizarOperacion::"
    )

    /**
     * PayDebt and PayVoucher share the first segment "pagarDeuda". Only their second segments,
     * "monto" and "operacionExitosa", tell them apart.
     */
    object PayDebt: Screen(
        route = "payDebtRoute",
        screenName = "PayDebt",
        sectionName = "pagarDeuda::monto"
    )

    object PayVoucher: Screen(
        route = "payVoucherRoute",
        screenName = "PayVoucher",
        sectionName = "pagarDeuda::operacionExitosa"
    )

    object TransferVoucher: Screen(
        route = "transferVoucherRoute",
        screenName = "TransferVoucher",
        sectionName = "transferencia::operacionExitosa"
    )
    /**
     * The object name is singular, but its route "clientsDebtRoute" and screen name "clientsDebt"
     * are plural. Every route string in this class is distinct, so a route identifies exactly one
     * object.
     */
    object ClientDebt : Screen(
        route = "clientsDebtRoute",
        screenName = "clientsDebt",
        sectionName = "misClientes"
    )

    /**
     * The constant lives on the companion and is read as Screen.UNDEFINED. Because it is const,
     * its value is inlined wherever it is used at compile time.
     */
    companion object {
        const val UNDEFINED = "undefined"
    }
}
