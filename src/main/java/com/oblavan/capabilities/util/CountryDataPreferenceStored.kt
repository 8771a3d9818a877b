/*
 * Shared, reassignable country preference that the price formatting helpers read on each call.
 */
package com.oblavan.capabilities.util

import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2

object CountryDataPreferenceStored {
    var countryDataPreference: CountryDataPreferenceV2 = CountryDataPreferenceV2()
}
