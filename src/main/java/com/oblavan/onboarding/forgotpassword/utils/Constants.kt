/*
 * Holds compile-time string constants shared across the password-reset feature: key names, code
 * values to compare against, and fixed app and version tags.
 */
package com.oblavan.onboarding.forgotpassword.utils

object Constants {
    const val EMAIL_TEXT = "email"
    const val PHONE_TEXT = "phone"
    const val EMAIL_OBFUSCATED_TEXT = "email_obfuscated"
    const val PHONE_OBFUSCATED_TEXT = "phone_obfuscated"
    const val COUNTRY_TEXT = "country"
    const val TOKEN_TEXT = "token"
    const val NAVIGATE_TO_TEXT = "navigateTo"
    const val USER_ID_TEXT = "userId"
    const val NAVIGATE_FROM_TEXT = "navigateFrom"
    /**
     * These codes are stored as strings, so their leading zeros are part of the value.
     */
    const val OK = "0000"
    const val FOUND_ISSUE_WITH_REQUEST = "1001"
    const val ONE_TIME = "1"
    const val APP_SO = "appso:Android"
    const val APP_VERSION = "appversion:1.14.0"
}
