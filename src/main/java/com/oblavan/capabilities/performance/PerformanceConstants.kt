/*
 * Two parallel sets of string keys. The NAMED_ARG values are the dependency-injection qualifiers,
 * and FirebaseKeys holds the trace name that PerformanceModule creates for each qualifier. Adding
 * a trace takes a new entry in both sets plus a provider.
 */
package com.oblavan.capabilities.performance

object PerformanceConstants {
    const val NAMED_ARG_SPLASH_TO_LOGIN = "splashToLogin"
    const val NAMED_ARG_SPLASH_TO_HOME = "splashToHome"
    const val NAMED_ARG_LAUNCH_TO_SPLASH = "launchToSplash"
    const val NAMED_ARG_CATALOG_AND_REVISTA_DETAILS = "catalogRevistaDetails"
    const val NAMED_ARG_BONUSES_DETAILS = "bonusesDetails"
    const val NAMED_ARG_GANA_DETAILS = "ganaDetails"
    const val NAMED_ARG_CHECKOUT_DETAILS = "checkoutDetails"
    const val NAMED_ARG_CATEGORY_SEARCH_TO_LANDING = "categorySearchToLanding"
    const val NAMED_ARG_PRODUCT_CARD_TO_DETAILS = "productCardToDetails"

    /**
     * Pairs with FirebaseKeys.DIAGNOSTICS_SCREEN_DETAILS, the one trace key whose constant name
     * does not mirror its qualifier.
     */
    const val NAMED_ARG_DIAGNOSTICS_SCREEN = "diagnosticsScreen"


    object FirebaseKeys {
        const val SPLASH_TO_LOGIN = "splash_to_login"
        const val SPLASH_TO_HOME = "splash_to_home"
        const val LAUNCH_TO_SPLASH = "launch_to_splash"
        const val CATALOG_AND_REVISTA_DETAILS = "catalog_revista_details"
        const val BONUSES_DETAILS = "bonuses_details"
        const val GANA_DETAILS = "gana_details"
        const val CHECKOUT_DETAILS = "checkout_details"
        const val CATEGORY_SEARCH_TO_LANDING = "category_search_to_landing"
        const val PRODUCT_CARD_TO_DETAILS = "product_card_to_details"

        const val DIAGNOSTICS_SCREEN_DETAILS = "diagnostics_screen"

        /**
         * Has no NAMED_ARG counterpart or provider in PerformanceModule, and it names a function
         * call rather than a screen flow.
         */
        const val FUNC_FETCH_REMOTE_CONFIG = "fetchAndActivate()"

    }
}
