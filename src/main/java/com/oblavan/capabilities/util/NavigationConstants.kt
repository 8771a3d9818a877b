/*
 * Gathers string constants used as navigation keys and ids. They are grouped into drawer, home,
 * Gana and section ids, plus the source key with its native-webview value and ungrouped ids such
 * as cart and app. Only the string values count at runtime, so constants with equal values cannot
 * be told apart.
 */
package com.oblavan.capabilities.util

object NavigationConstants {
    const val NAV_SOURCE_KEY = "source"
    const val NAV_SOURCE_VALUE_NATIVE_WEBVIEW = "native_webview"

    // Drawer Navigation Ids
    const val NAV_ID_HOME = "home"
    const val NAV_ID_ACCOUNTS_AND_PAYMENTS = "accounts_and_payments"
    const val NAV_ID_ELTARA_RESPONDE = "eltara_responde"
    const val NAV_ID_EARNINGS_AND_BENEFITS = "earnings_and_benefits"
    const val NAV_ID_GANA = "gana"
    const val NAV_ID_ORDERS_AND_CAMPAIGNS = "orders_and_campaigns"

    /**
     * Shares the value "orders_and_campaigns" with NAV_ID_ORDERS_AND_CAMPAIGNS, so a match on
     * either string also matches the other.
     */
    const val NAV_ID_MY_ORDERS = "orders_and_campaigns"
    const val NAV_ID_RETURNS_AND_EXCHANGES = "returns_and_exchanges"
    const val NAV_ID_REFERRALS = "referrals"
    const val NAV_ID_SOCIAL_MEDIA_MATERIALS = "social_media_materials"
    const val NAV_ID_LIQUIDATION = "liquidation"
    const val NAV_ID_GANA_DRAWER = "gana_drawer"
    const val NAV_ID_CATALOG_DRAWER = "catalog_drawer"
    const val NAV_ID_MAGAZINE_DRAWER = "magazine_drawer"
    const val NAV_ID_STOCK_OUT_PRODUCT = "stock_out_product"

    // Home Navigation Ids
    const val NAV_ID_VIRTUAL_ASSISTANT = "virtual_assistant"
    /**
     * Several values differ from their constant names, such as "my_tenda_online" here,
     * "family_protegida" and "festivales", so build or match strings from the constants, never
     * from the names.
     */
    const val NAV_ID_MI_TENDA_ONLINE = "my_tenda_online"
    const val NAV_ID_YIRO = "yiro"
    const val NAV_ID_DISCOUNT_SCALE = "discount_scale"
    const val NAV_ID_BONUS = "bonus"
    const val NAV_ID_MAGAZINE = "magazine"
    const val NAV_ID_CATALOG = "catalog"
    const val NAV_ID_MY_ACADEMY = "my_academy"
    const val NAV_ID_CLIENTS = "clients"
    const val NAV_ID_FESTIVALS = "festivales"

    // Gana Navigation Ids
    const val NAV_ID_UNBEATABLE_SETS = "unbeatable_sets"
    const val NAV_ID_CAMINO_BRILLANTE = "camino_brillante"
    const val NAV_ID_FAMILIA_PROTEGIDA = "family_protegida"
    const val NAV_ID_BEAUTY_ADVISORS = "beauty_advisors"
    const val NAV_ID_FFVV = "ffvv"
    const val NAV_ID_TROUBLESHOOT = "troubleshoot"

    // Section Key
    const val SECTION_PROFILE = "section_profile"
    const val SECTION_MY_ACCOUNT = "section_my_account"
    const val SECTION_SUPPORT = "section_support"

    const val NAV_ID_PEDIDO = "pedido"
    const val CART = "cart"
    const val APP = "app"
    const val NOTIFICATION = "notification"
    const val APP_EXTERNAL = "app_external"
    const val APP_WEB = "app_web"
}
