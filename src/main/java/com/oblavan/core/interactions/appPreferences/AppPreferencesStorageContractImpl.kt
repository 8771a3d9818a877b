/*
 * Implements the app preferences on one SharedPref store, with each setting mapped to a fixed
 * string key. Almost every method is a single read, write or remove on its key, so methods that
 * share a key see each other's changes. Examples are the save, get and remove methods for one
 * setting. getCountryPreference is the exception: it reads the current format, falls back to a
 * legacy serialized object, then converts and re-saves it.
 */
package com.oblavan.core.interactions.appPreferences

import android.content.Context
import com.oblavan.core.logger.Logger
import com.oblavan.core.models.SharedPrefType
import com.oblavan.core.storage.sharedpref.SharedPref
import com.oblavan.core.utils.getValueOrEmpty
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InvalidClassException
import javax.inject.Inject

class AppPreferencesStorageContractImpl @Inject constructor(
    @ApplicationContext val context: Context
) : AppPreferencesStorageContract {

    /**
     * Every method uses this one store. The keys below must stay exactly as written, spelling
     * included, or values saved earlier are no longer found.
     */
    private val sharedPref = SharedPref.getInstanceOfSharePref(
        context, SharedPrefType.NormalSharedPref, "app-Preference-normal-prefs"
    )


    override fun getCountryPreference(): CountryDataPreferenceV2? {
        return try {
            // First try the current format; both formats are stored under the key
            // "appPreferences".
            var appPreferences = sharedPref.readObjectFromPrefs("appPreferences", CountryDataPreferenceV2::class.java)
            if(appPreferences == null) {
                // Migrate a legacy serialized preference to the V2 format
                val appPreference = sharedPref.readSerializedObjectFromPrefs("appPreferences")
                // as? gives null when the stored legacy object is of another type, which skips the
                // migration and makes the method return null.
                as? CountryDataPreference
                appPreferences = appPreference?.let {
                    // Arguments are positional: countryId fills both the first and the eighth
                    // parameter, and two parameters get empty strings.
                    CountryDataPreferenceV2(appPreference.countryId,appPreference.isoCode,appPreference.countryDisplayName,appPreference.usernameTooltipText,
                        appPreference.termsUrl,appPreference.privacyUrl,
                        "", appPreference.countryId,
                        appPreference.currencySymbol.getValueOrEmpty(), "")
                }
                // Re-saving under the same key lets the next call find the V2 object and skip the
                // legacy read. When no legacy value exists, nothing is written.
                appPreferences?.let {
                    sharedPref.saveObjectInPrefs("appPreferences", it)
                }
            }
            appPreferences
        } catch (e: InvalidClassException) {
            // An InvalidClassException from either read yields a default CountryDataPreferenceV2,
            // so callers get a non-null value here, while a missing preference gives null. Nothing
            // is written in this case.
            Logger.d { "InvalidClassException: ${e.message}" }
            CountryDataPreferenceV2()
        }
    }

    override fun saveCountryPreference(countryDataPreference: CountryDataPreferenceV2) {
        sharedPref.saveObjectInPrefs("appPreferences", countryDataPreference)
    }


    /**
     * The three consecutive-new methods all use the key "newConsultora". After removal,
     * getConsecutiveNew returns whatever readIntFromPrefs gives for a missing key.
     */
    override fun removeConsecutiveNew() {
        sharedPref.removeFromPrefs("newConsultora")
    }

    override fun getConsecutiveNew(): Int? {
        return sharedPref.readIntFromPrefs("newConsultora")
    }

    override fun saveConsecutiveNew(code: Int) {
        sharedPref.saveIntInPrefs("newConsultora", code)
    }

    /**
     * The override narrows the interface's Int? to Int, which Kotlin allows; callers going through
     * the interface still see Int?.
     */
    override fun getRemoteCleanDataPreference(): Int {
        return sharedPref.readIntFromPrefs("userPreferencesDataCleanVersion")
    }

    override fun saveRemoteCleanDataPreference(dataCleanVersion: Int) {
        sharedPref.saveIntInPrefs("userPreferencesDataCleanVersion", dataCleanVersion)
    }

    override fun getUpsellingData(): Boolean {
        return sharedPref.readBooleanFromPrefs("upsellingDataKey")
    }

    override fun saveUpsellingData(isOrderReservedAtLeastOnce: Boolean) {
        sharedPref.saveBooleanInPrefs("upsellingDataKey", isOrderReservedAtLeastOnce)
    }

    override fun saveBrillianteCurrentLevel(level: String) {
        sharedPref.saveStringInPrefs("currentCBLevel", level)
    }

    override fun getBrillianteCurrentLevel(): String? {
        return sharedPref.readStringFromPrefs("currentCBLevel")
    }

    override fun removeBrillianteCurrentLevel() {
        sharedPref.removeFromPrefs("currentCBLevel")
    }

    override fun saveCodigoProgramCode(code: String) {
        sharedPref.saveStringInPrefs("codigoProgram", code)

    }

    override fun removeCodigoProgramCode() {
        sharedPref.removeFromPrefs("codigoProgram")
    }

    override fun getCodigoProgramCode(): String? {
        return sharedPref.readStringFromPrefs("codigoProgram")
    }

    /**
     * Writes the key that shouldMakePDNKitApiCall reads, so that method returns this campaign
     * until the next update.
     */
    override fun updatePDNKitApiCallRecord(campaign: Int) {
        sharedPref.saveIntInPrefs("makePDNKitApiCallCampaign", campaign)
    }

    override fun shouldMakePDNKitApiCall(): Int {
        return sharedPref.readIntFromPrefs("makePDNKitApiCallCampaign")
    }

    override fun saveRemoteConfigData(remoteConfigData: String) {
        sharedPref.saveStringInPrefs("remoteConfigData", remoteConfigData)
    }

    override fun getRemoteConfigData(): String? {
        return sharedPref.readStringFromPrefs("remoteConfigData")
    }


    override fun setUnBeatablePopupStatus(code: Boolean) {
        sharedPref.saveBooleanInPrefs("unbeatalbeSetsPopUp", code)
    }

    override fun removeUnBeatablePopupStatus() {
        sharedPref.removeFromPrefs("unbeatalbeSetsPopUp")
    }

    override fun getUnBeatablePopupStatus(): Boolean {
        return sharedPref.readBooleanFromPrefs("unbeatalbeSetsPopUp")
    }


    override fun setSuggestedCartPopupDismissStatus(status: Boolean) {
        sharedPref.saveBooleanInPrefs("suggestedCartPopUpVisibility", status)
    }

    override fun removeSuggestedCartPopupDismissStatus() {
        sharedPref.removeFromPrefs("suggestedCartPopUpVisibility")
    }

    override fun getSuggestedCartPopupDismissStatus(): Boolean {
        return sharedPref.readBooleanFromPrefs("suggestedCartPopUpVisibility")
    }

    override fun setUserHasSeenMultiBillingPopup(status: Boolean) {
        sharedPref.saveBooleanInPrefs("multiBilingPopUpVisibility", status)
    }

    override fun removeMultiBillingPopupStatus() {
        sharedPref.removeFromPrefs("multiBilingPopUpVisibility")
    }

    override fun getMultiBillingPopupStatus(): Boolean {
        return sharedPref.readBooleanFromPrefs("multiBilingPopUpVisibility")
    }

    override fun setAppWalkthroughCompleted() {
        sharedPref.saveBooleanInPrefs("appWalkthroughStatus", false)
    }

    override fun isAppWalkthroughCompleted(): Boolean {
        return sharedPref.readBooleanFromPrefs("appWalkthroughStatus", true)
    }
}
