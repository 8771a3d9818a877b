/*
 * A serializable per-country settings record whose fields all have defaults, so it can be built
 * with no arguments.
 */
package com.oblavan.core.interactions.appPreferences

import java.io.Serializable

data class CountryDataPreference(
    val countryId: Int = 0,
    var isoCode: String = "PE",
    val countryDisplayName: String = "",
    val usernameTooltipText: String = "",
    val termsUrl: String = "",
    val privacyUrl: String = "",
    var countryFlag: Int = 0,
    var currencySymbol: String = ""
) : Serializable
