package com.oblavan.capabilities.presentation.model

import com.google.gson.annotations.SerializedName

/**
 * Data Structure for [CountryData]
 */
data class CountryDataItem(
    @SerializedName("id") val countryId: Int = 0,
    @SerializedName("isoCode") val isoCode: String = "",
    @SerializedName("name") val countryDisplayName: String = "",
    @SerializedName("usernameTooltipText") val usernameTooltipText: String = "",
    @SerializedName("termsUrl") val termsUrl: String = "",
    @SerializedName("privacyUrl") val privacyUrl: String = "",
    @SerializedName("creditUrl") val creditUrl: String = "",
    @SerializedName("isActive") val isActive: Boolean = false,
    @SerializedName("contactUs") val contactUs: ContactUs = ContactUs.defaultValue,
    @SerializedName("excludedBrands") val excludedBrands: List<String> = listOf(),
    // include fields that are not coming in response from server
    var countryFlag: String = ""
)
