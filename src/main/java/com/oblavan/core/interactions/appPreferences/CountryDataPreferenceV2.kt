/*
 * A serializable per-country settings record like CountryDataPreference. It adds a credit URL and
 * a secondary currency symbol, and every field has a default.
 */
package com.oblavan.core.interactions.appPreferences

import java.io.Serializable

data class CountryDataPreferenceV2(
    val countryId: Int = 0,
    var isoCode: String = "PE",
    val countryDisplayName: String = "",
    val usernameTooltipText: String = "",
    val termsUrl: String = "",
    val privacyUrl: String = "",
    val creditUrl: String = "",
    var countryFlag: Int = 0,
    var currencySymbol: String = "",
    var currencySymbolSecondary: String = ""
) : Serializable
