/*
 * Declares the app-level preferences persisted on the device: a country preference, counters,
 * cached strings and popup flags, mostly as save, get and remove groups over one value each. Most
 * getters are declared nullable so an implementation may report an absent value.
 */
package com.oblavan.core.interactions.appPreferences

interface AppPreferencesStorageContract {
    fun getCountryPreference(): CountryDataPreferenceV2?
    fun saveCountryPreference(countryDataPreference: CountryDataPreferenceV2)


    fun saveConsecutiveNew(code: Int)
    fun removeConsecutiveNew()
    fun getConsecutiveNew(): Int?
    fun getRemoteCleanDataPreference(): Int?
    fun saveRemoteCleanDataPreference(dataCleanVersion: Int)
    fun getUpsellingData(): Boolean?
    fun saveUpsellingData(isOrderReservedAtLeastOnce: Boolean)
    /**
     * The level is stored as a plain String and can be cleared with removeBrillianteCurrentLevel.
     */
    fun saveBrillianteCurrentLevel(level: String)
    fun getBrillianteCurrentLevel(): String?
    fun removeBrillianteCurrentLevel()
    fun saveCodigoProgramCode(code: String)
    fun removeCodigoProgramCode()
    fun getCodigoProgramCode(): String?
    fun updatePDNKitApiCallRecord(campaign: Int)
    /**
     * Returns the campaign number last stored by updatePDNKitApiCallRecord rather than a yes/no
     * answer.
     */
    fun shouldMakePDNKitApiCall(): Int
    fun saveRemoteConfigData(remoteConfigData: String)
    fun getRemoteConfigData(): String?
    fun setUnBeatablePopupStatus(code: Boolean)
    fun removeUnBeatablePopupStatus()
    fun getUnBeatablePopupStatus(): Boolean

    fun setSuggestedCartPopupDismissStatus(status: Boolean)
    fun removeSuggestedCartPopupDismissStatus()
    fun getSuggestedCartPopupDismissStatus(): Boolean

    fun setUserHasSeenMultiBillingPopup(status: Boolean)
    fun removeMultiBillingPopupStatus()
    fun getMultiBillingPopupStatus(): Boolean

    fun setAppWalkthroughCompleted()
    fun isAppWalkthroughCompleted(): Boolean?
}
