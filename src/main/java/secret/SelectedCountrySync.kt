/*
 * Publishes the stored country preference to CountryUtils.selectedCountry, defaulting to iso code
 * "PE", then logs.
 */
package secret

import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.logger.Logger

fun syncSelectedCountry(contract: AppPreferencesStorageContract) {

    CountryUtils.selectedCountry.value =
        contract.countryPreference ?: CountryDataPreferenceV2(isoCode = "PE")

    Logger.d(AnalyticsLogAction(contract, 3))

}
