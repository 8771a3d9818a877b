/*
 * Holds fixed string values in one object: a set of short lowercase keys for home sections and one
 * URL constant.
 */
package com.oblavan.home.view

object HomeScreenConstants {
    const val HOME_OFFERS = "offers"
    const val HOME_INCENTIVES = "incentives"
    const val HOME_CHATBOT = "chatbot"
    const val HOME_LIQUIDACIONS = "liquidacions"
    const val HOME_DIGITAL_CATALOG = "digital_catalog"
    const val HOME_NOTIFICATION_CARD = "notification_card"
    const val HOME_BANNER = "banner"
    const val HOME_MY_ACADEMY = "my_academy"
    const val HOME_INDEPENDENT_DEBT = "independent_debt"
    const val HOME_USER_INFO_DEBT = "user_info_debt"
    const val HOME_SET_INSUPERABLE = "unbeatable_sets"
    const val HOME_EVENTS = "events"
    const val HOME_REVISTA_GANA = "revista_gana"
    /**
     * Unlike the other constants, this value is a full URL rather than a short key.
     */
    const val COMPLETE_REGISTRATION_URL = "https://www.company.example/"
}
