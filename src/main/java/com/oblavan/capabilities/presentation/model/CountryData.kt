package com.oblavan.capabilities.presentation.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper class for multiple country data
 * Used for displaying list of countries, containing list of [CountryDataItem]
 */
data class CountryData(
    @SerializedName("countryList") val countryList: List<CountryDataItem>
)
