/*
 * Screen names suited to AnalyticsWrapper.trackScreenView, which logs the string once through
 * vwoSetScreenView and again as a Firebase screen_view event under the screen_name parameter.
 * Values are CamelCase and end in Screen, and they need not match the constant's name. Two
 * constants can hold the same value, and then their screens show up as one in reports.
 */
package com.oblavan.capabilities.analytics

object EventScreenName {
    const val EVENT_LOGIN_SCREEN = "LoginScreen"
    const val EVENT_SEARCH_LIST_SCREEN = "SearchListScreen"
    const val EVENT_SEARCH_RESULT_SCREEN = "SearchResultsScreen"
    const val EVENT_HOME_SCREEN = "HomeScreen"
    const val EVENT_NOTIFICATION_SCREEN = "NotificationsScreen"
    const val EVENT_BONUS_SCREEN = "BonusesScreen"
    const val EVENT_FESTIVAL_SCREEN = "FestivalScreen"
    const val EVENT_LIQUIDATION_SCREEN = "LiquidacionScreen"
    const val EVENT_FORGOT_PASSWORD_SCREEN = "ForgotPasswordScreen"
    /**
     * The logged value is LoyaltyProgramScreen, so reports show that text and not the constant's
     * name.
     */
    const val EVENT_BRILLIANTE_SCREEN = "LoyaltyProgramScreen"
    const val EVENT_DIGITAL_CATALOG_SCREEN = "DigitalCatalogScreen"
    /**
     * Holds the same value as GANA_OFFER_EVENTS_SCREEN, so screen views tracked with either
     * constant show up as one screen.
     */
    const val EVENT_OFFER_SCREEN = "GanaEventScreen"
    const val EVENT_OFFER_HOME_SCREEN = "GanaHomeScreen"
    const val EVENT_OFFER_BRANDS_SCREEN = "GanaBrandScreen"
    const val EVENT_OFFER_CATEGORIES_SCREEN = "GanaCategoryScreen"
    const val GANA_OFFER_EVENTS_SCREEN = "GanaEventScreen"
    const val EVENT_PRODUCT_DETAIL_SCREEN = "ProductDetailScreen"
    const val EVENT_UPSELLING_SCREEN = "UpsellingScreen"
    const val DISCOUNT_SCALE_SCREEN = "DiscountScaleScreen"
    const val REFERRALS_SCREEN = "ReferralsScreen"
    const val STOCK_OUT_PRODUCT_SCREEN = "StockOutProductsScreen"

    const val MY_PROFILE_SCREEN = "MyProfileScreen"
    const val MAGAZINE_SCREEN = "MagazineScreen"
    const val ACCOUNT_STATEMENT_SCREEN = "AccountStatementScreen"
    const val MY_ORDER_SCREEN = "MyOrdersScreen"
    const val MY_CLIENTS_SCREEN = "MyClientsScreen"
    const val EVENT_ADD_ORDER_SCREEN = "AddOrdersScreen"
    const val MY_MATERIALS_SCREEN = "MyMaterialsScreen"

}
