/*
 * Defines the app's navigation destinations as a sealed hierarchy of singleton objects, each
 * holding a route string taken from constants in the companion. A caller picks a destination and
 * calls withArguments to turn its route into a concrete navigation string. One overload appends
 * every value as a path segment. The other takes NavArgument values built with toNavArgument and
 * mixes path segments with a key=value query string. These route strings must match the patterns
 * registered with the navigation graph elsewhere, so changing a constant here changes what every
 * navigate call produces.
 */
package com.oblavan.capabilities.presentation.navigation

import android.util.Log
import androidx.navigation.NavDeepLink

/**
 * Every subclass is an object, so each destination is one shared instance. navDeepLinks defaults
 * to an empty list, and no object here passes any.
 */
sealed class Destinations(
    val route: String,
    val navDeepLinks: List<NavDeepLink> = emptyList()
) {
    /**
     * Route and argument-key constants are const vals, so they are compile-time values that the
     * subclass constructor calls below can use directly.
     */
    companion object {

        // argument keys

        const val NATIVE_WEB_VIEW_ARGS = "native_web_view_args"
        const val QUICK_VIEW_ROUTE = "quick_view_route"

        // routes

        const val CLIENTS_ROUTE = "clients_route"
        const val EDIT_CLIENT_PROFILE_ROUTE = "edit_client_profile_route"

        const val ADD_CLIENT_ROUTE = "add_client_route"
        const val CLIENTS_PROFILE_ROUTE = "clients_profile_route"

        const val BONUS_ROUTE = "bonus_route"
        const val BONUS_PRODUCT_DETAILS_ROUTE = "bonus_product_details_route"
        const val CAMINO_BRILLANTE_PRODUCTS_DETAILS_ROUTE = "camino_brillante_products_details"
        const val CAMINO_BRILLANTE_VIEW_ALL_PRODUCTS_ROUTE = "camino_brillante_all_products"
        const val CATEGORIES_ROUTE = "categories_route"
        const val CATALOG_ROUTE = "catalog_route"
        const val HOME_ROUTE = "home_route"
        const val SPLASH_ROUTE = "splash_route"
        const val PRODUCT_DETAILS_ROUTE = "product_details_route"
        const val PRODUCT_DETAILS_VIEW_MORE_ROUTE = "product_details_view_more_route"
        const val NO_INTERNET_ROUTE = "no_internet_route"
        const val UNBEATABLE_SET_PRODUCT_LIST_ROUTE = "unbeatable_set_product_list_route"

        const val SEARCH_LANDING_PAGE_ROUTE = "search_landing_page_route"
        const val SEARCH_LIST_ROUTE = "search_list_route"
        const val DISCOUNT_SCALE_ROUTE = "discount_scale_route"

        const val LOGIN_ROUTE = "login_route"

        const val TERMS_AND_CONDITIONS_ROUTE = "terms_and_conditions_route"
        /**
         * The two terms-and-conditions keys use different suffixes ("arg_1" against "args_2"), so
         * any lookup must go through the constant rather than a retyped string.
         */
        const val TERMS_AND_CONDITIONS_ARGS_1: String = "terms_and_conditions_arg_1"
        const val TERMS_AND_CONDITIONS_ARGS_2: String = "terms_and_conditions_args_2"

        const val VIDEO_PLAYER_ROUTE = "video_player_route"

        const val STOCK_OUT_PRODUCT_ROUTE = "stock_out_product_route"

        const val BOTTOM_SHEET_ROUTE = "bottom_sheet_route"
        const val FORGOT_PASSWORD_ROUTE = "forgot_password_route"
        const val CHOOSE_VERIFICATION_CODE_ROUTE = "choose_verification_code_route"
        const val VERIFICATION_CODE_ROUTE = "verification_code_route"
        const val CHOOSE_NEW_PASSWORD_ROUTE = "choose_new_password_route"


        const val NATIVE_WEB_VIEW_ROUTE = "native_web_view_route" // Web view screen

        const val CHROME_CUSTOM_TAB_ROUTE = "chrome_custom_tab_route"
        /**
         * These are key names for the custom-tab screen's arguments; only CHROME_CUSTOM_TAB_ROUTE
         * becomes a destination below.
         */
        const val CHROME_CUSTOM_TAB_ARGS = "chrome_custom_tab_args"
        const val CHROME_CUSTOM_TAB_IS_DOWNLOAD_ARGS = "chrome_custom_tab_is_download_args"

        const val SEARCH_CATEGORY_ROUTE = "search_category_route"
        const val NOTIFICATION_ROUTE = "notification_route"

        const val PEDIDO_ROUTE = "pedido_route"
        const val PENDING_ORDER_ROUTE = "pending_order_route"
        const val MY_ORDER_ROUTE = "my_order_route"

        const val AGILE_FORM_RESULT_ROUTE = "agile_form_result_route"

        const val LIQUIDATION_ROUTE = "liquidation_route"
        const val REFER_AND_WIN_ROUTE = "referrals_route"
        const val GANA_ROUTE = "gana_route"
        const val YIRO_ROUTE = "yiro_route"

        const val TROUBLESHOOT_ROUTE = "troubleshoot_route"
        const val PROFILE_ROUTE = "profile_route"
        const val EMAIL_VERIFICATION_CODE_ROUTE = "email_verification_code_route"
        const val EDIT_EMAIL_SCREEN_ROUTE = "edit_email_screen_route"

        const val PAYMENT_TYPE_ROUTE = "payments_type_route"
        const val PAYMENT_QR_RESULT_ROUTE = "payments_qr_result_route"
        const val PAYMENT_QR_CONFIRMATION_ROUTE = "payments_qr_confirmation_route"
        const val PAYMENT_HISTORY_ROUTE = "payments_history_route"
        const val PAYMENT_METHODS_ROUTE = "payments_methods_route"

        const val APP_UPDATE_ROUTE = "app_update_route"
        const val COMING_SOON_ROUTE = "coming_soon_route"
        const val REVISTAS_ROUTE = "revistas_route"
        const val MATERIALS_ROUTE = "materials_route"
        const val MATERIAL_DETAIL_ROUTE = "material_detail_route"

        const val CONFERM_PHONE_SCREEN_ROUTE: String = "conferm_phone_screen_route"
        const val CONFERM_EMAIL_SCREEN_ROUTE: String = "conferm_email_screen_route"
        const val MY_LAST_ORDER_ROUTE: String = "my_last_order_route"

        /**
         * Unlike most routes, this value has no "_route" suffix, and neither do the two Camino
         * Brillante product routes above.
         */
        const val CAMINO_BRILLANTE_ROUTE = "camino_brillante"

    }

    object SplashDestination : Destinations(SPLASH_ROUTE)

    object HomeDestination : Destinations(HOME_ROUTE)

    object LoginDestination : Destinations(LOGIN_ROUTE)

    /**
     * This is declared as a data object, so toString prints the bare name, such as
     * "PaymentTypeDestination", while the plain objects print the class name with a hash.
     */
    data object PaymentTypeDestination : Destinations(PAYMENT_TYPE_ROUTE)

    data object PaymentMethodsDestination : Destinations(PAYMENT_METHODS_ROUTE)

    data object PaymentHistoryDestination : Destinations(PAYMENT_HISTORY_ROUTE)

    data object QRResultDestination : Destinations(PAYMENT_QR_RESULT_ROUTE)

    data object QRConfirmationDestination : Destinations(PAYMENT_QR_CONFIRMATION_ROUTE)

    object TermsAndConditionsDestination : Destinations(
        TERMS_AND_CONDITIONS_ROUTE
    )

    object BonusDestination : Destinations(BONUS_ROUTE)

    object CatalogDestination : Destinations(CATALOG_ROUTE)

    object BonusProductDetailsDestination : Destinations(BONUS_PRODUCT_DETAILS_ROUTE)

    object CaminoBrillanteProductDetailsDestination : Destinations(
        CAMINO_BRILLANTE_PRODUCTS_DETAILS_ROUTE
    )

    object CaminoBrillanteDestination : Destinations(CAMINO_BRILLANTE_ROUTE)

    object CaminoBrillanteAllProductsDestination : Destinations(
        CAMINO_BRILLANTE_VIEW_ALL_PRODUCTS_ROUTE
    )

    object ProductDetailsPageDestination : Destinations(PRODUCT_DETAILS_ROUTE)

    object ProductDetailsViewMoreDestination : Destinations(PRODUCT_DETAILS_VIEW_MORE_ROUTE)

    object NoInternetDestination : Destinations(NO_INTERNET_ROUTE)

    object DiscountScaleDestination : Destinations(DISCOUNT_SCALE_ROUTE)

    object SearchLandingPageDestination : Destinations(SEARCH_LANDING_PAGE_ROUTE)

    object CategoriesDestination : Destinations(CATEGORIES_ROUTE)

    object SearchListDestination : Destinations(SEARCH_LIST_ROUTE)

    object PedidoDestination : Destinations(PEDIDO_ROUTE)

    object LiquidationDestination : Destinations(LIQUIDATION_ROUTE)

    object PendingOrderDestination : Destinations(PENDING_ORDER_ROUTE)

    object MyLastOrderDestination : Destinations(MY_LAST_ORDER_ROUTE)

    object MyOrderDestination : Destinations(MY_ORDER_ROUTE)

    data object AgileFormDestination : Destinations(AGILE_FORM_RESULT_ROUTE)

    object ClientsDestination : Destinations(CLIENTS_ROUTE)

    object EditClientProfileDestination : Destinations(EDIT_CLIENT_PROFILE_ROUTE)

    object AddClientDestination : Destinations(ADD_CLIENT_ROUTE)

    object ClientsProfileDestination : Destinations(CLIENTS_PROFILE_ROUTE)

    object TroubleShootDestination : Destinations(TROUBLESHOOT_ROUTE)

    object SearchCategoryScreenDestination : Destinations(SEARCH_CATEGORY_ROUTE)

    object RevistasDestination : Destinations(REVISTAS_ROUTE)

    object NotificationDestination : Destinations(NOTIFICATION_ROUTE)

    object UnBeatableSetsProductsDestination : Destinations(
        UNBEATABLE_SET_PRODUCT_LIST_ROUTE
    )

    object ProfileDestination : Destinations(PROFILE_ROUTE)

    object ConfermEmailDestination : Destinations(CONFERM_EMAIL_SCREEN_ROUTE)

    object ConfermPhoneDestination : Destinations(CONFERM_PHONE_SCREEN_ROUTE)

    object EmailVerificationCodeDestination : Destinations(EMAIL_VERIFICATION_CODE_ROUTE)

    object EditEmailDestination : Destinations(EDIT_EMAIL_SCREEN_ROUTE)

    object BottomSheetScreenDestination : Destinations(BOTTOM_SHEET_ROUTE)

    object ForgotPasswordDestination : Destinations(FORGOT_PASSWORD_ROUTE)

    object ChooseVerificationCodeDestination : Destinations(
        CHOOSE_VERIFICATION_CODE_ROUTE
    )

    object VerificationCodeDestination : Destinations(VERIFICATION_CODE_ROUTE)

    object ChooseNewPasswordDestination : Destinations(CHOOSE_NEW_PASSWORD_ROUTE)

    object QuickViewDestination : Destinations(QUICK_VIEW_ROUTE)

    object ChromeCustomTabsDestination : Destinations(CHROME_CUSTOM_TAB_ROUTE)

    object NativeWebViewDestination : Destinations(NATIVE_WEB_VIEW_ROUTE)

    object StockOutProductDestination : Destinations(STOCK_OUT_PRODUCT_ROUTE)

    /**
     * The route is given as a literal here instead of a companion constant, so a search of the
     * constants will not find it.
     */
    object CategoryDestination : Destinations("category")

    object TagDestination : Destinations("tag")

    object GanaDestination : Destinations(GANA_ROUTE)

    object ComingSoonDestination : Destinations(COMING_SOON_ROUTE)

    object ReferAndWinDestination : Destinations(REFER_AND_WIN_ROUTE)

    object AppUpdateDestination : Destinations(APP_UPDATE_ROUTE)

    object VideoPlayerDestination : Destinations(VIDEO_PLAYER_ROUTE)

    object MaterialsDestination : Destinations(MATERIALS_ROUTE)

    object MaterialDetailDestination : Destinations(MATERIAL_DETAIL_ROUTE)

    /**
     * Appends each argument's toString as a path segment in the order given. For example,
     * HomeDestination.withArguments(7, "a") gives "home_route/7/a", and with no arguments it
     * returns the bare route. If NavArgument values are mixed with other types, this overload is
     * chosen, and each NavArgument is then appended through its toString.
     */
    fun withArguments(vararg args: Any): String {
        return buildString {
            append(route)
            args.forEach { arg -> append("/$arg") }
        }
    }

    /**
     * Builds a route in which required arguments become path segments and optional ones become
     * query parameters. For example, "42".toNavArgument() and "x".toNavArgument(true, "q") on
     * ProductDetailsPageDestination give "product_details_route/42?q=x". Segments are appended
     * where they occur in the list, so a required argument placed after an optional one ends up
     * after the query string. Values are appended as given, with no encoding done here.
     */
    fun withArguments(vararg args: NavArgument): String {
        return buildString {
            append(route)
            // Tracks whether "?" has been written yet, so the first optional argument opens the
            // query and later ones are joined with "&".
            var isFirstQuery = true
            args.forEach { arg ->
                if (arg.optional) {
                    // An optional argument without a key is logged and skipped rather than thrown,
                    // so the route is still built without that parameter. toNavArgument rejects
                    // this case, so it can only come from a NavArgument constructed directly.
                    if (arg.key == null) {
                        Log.e(
                            "Destinations",
                            "Exception: Key cannot be null for optional argument"
                        )
                    } else {
                        // isFirstQuery is cleared only when a parameter is actually written, so a
                        // skipped keyless argument does not use up the "?". For example, a keyless
                        // optional followed by "y" keyed "r" gives "route?r=y".
                        append(if (isFirstQuery) "?" else "&")
                        isFirstQuery = false
                        append(arg.key)
                        append("=")
                        append(arg.argument)
                    }
                } else {
                    append("/")
                    append(arg.argument)
                }
            }
        }
    }

    /**
     * Converts a String to NavArgument
     *
     * Use
     * "field_name".toNavArgument(), // Non optional argument
     * "field_name".toNavArgument(true, "key"), // Optional argument
     *
     * @param optional Boolean
     * @param key String
     */
    fun String.toNavArgument(optional: Boolean = false, key: String? = null): NavArgument {
        // toNavArgument is a member extension, so it can only be called where a Destinations
        // instance is in scope, such as inside with(destination) { ... }. A required argument
        // accepts any key, including null. An optional argument must have a key, or this throws
        // IllegalArgumentException before any NavArgument is created.
        when (optional) {
            true -> {
                if (key == null) {
                    throw IllegalArgumentException("Key cannot be null for optional argument")
                }
            }

            else -> Unit
        }
        // The receiver string becomes the argument value. The key is kept even for required
        // arguments, although withArguments ignores it for them.
        return NavArgument(
            argument = this, optional = optional, key = key
        )
    }
}
