/*
 * Builds the starting values for RemoteConfig's state once, in the constructor. It reads the
 * RemoteConfigData JSON that RemoteConfig cached in preferences after its last successful fetch.
 * When that JSON is missing, unreadable or equal to the empty value, it parses the bundled
 * build-specific JSON files through BuildConfigContract instead; otherwise it copies the cached
 * fields. The getters only return these values, which never change afterwards, and the companion
 * holds the parameter names RemoteConfig reads.
 */
package com.oblavan.capabilities.remoteconfig

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblavan.capabilities.remoteconfig.data.AppContent
import com.oblavan.capabilities.remoteconfig.data.AppGeneralConfig
import com.oblavan.capabilities.remoteconfig.data.HomeMetaData
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.remoteconfig.data.YiroData
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RemoteConfigConstants @Inject constructor(
    buildConfigContract: BuildConfigContract,
    @ApplicationContext val context: Context,
    appPreferencesStorageContract: AppPreferencesStorageContract
) {
    /**
     * Always the JSON of an empty list, independent of the cache or bundled files.
     */
    private val countryData: String = Gson().toJson(emptyList<Unit>())
    /**
     * Each of these vals is assigned exactly once, in one branch of init.
     */
    private val appContent: AppContent?
    private val homeMetaData: List<HomeMetaData>
    private val navigationConfig: NavigationData?
    private val yiroConfig: Map<String, YiroData>?
    private val appBaseUrl: String
    private val generalConfig: AppGeneralConfig?
    private val paymentConfig: Map<String, PaymentData>?

    init {
        // An empty stored value parses to null rather than throwing, so a never-saved cache
        // reaches the null check below.
        val remoteConfigData = try {
            Gson().fromJson(
                getValueOrEmpty(appPreferencesStorageContract.getRemoteConfigData()),
                RemoteConfigData::class.java
            )
        } catch (e: JsonSyntaxException) {
            // Logs the parser message and falls back to the empty value, which routes init to the
            // bundled files.
            Logger.e("Failed to parse JSON:", e.message.toString())
            RemoteConfigData.emptyValue
        }

        // Without a cached remote config, the bundled build-specific config files are used.
        if (remoteConfigData == null || remoteConfigData == RemoteConfigData.emptyValue) {
            appContent = Gson().fromJson(
                buildConfigContract.getBuildSpecificRemoteConfig(
                    context = context,
                    fileName = "app_content.json"
                ), AppContent::class.java
            )

            // The bundled file holds a JSON array, which is wrapped as a list.
            homeMetaData = Gson().fromJson(
                buildConfigContract.getBuildSpecificRemoteConfig(
                    context = context,
                    fileName = "home_metadata_config.json"
                ), Array<HomeMetaData>::class.java
            ).asList()

            navigationConfig = Gson().fromJson(
                buildConfigContract.getBuildSpecificRemoteConfig(
                    context = context,
                    fileName = "navigation_config.json"
                ), NavigationData::class.java
            )

            yiroConfig = Gson().fromJson(
                buildConfigContract.getBuildSpecificRemoteConfig(
                    context = context,
                    fileName = "yiro_config.json"
                ),
                object : TypeToken<Map<String, YiroData>>() {}.type
            )

            // The bundled branch takes the base URL from the build config rather than from a file.
            appBaseUrl = buildConfigContract.baseUrl

            generalConfig = Gson().fromJson(
                buildConfigContract.getBuildSpecificRemoteConfig(
                    context = context,
                    fileName = "app_general_config.json"
                ), AppGeneralConfig::class.java
            )

            paymentConfig = Gson().fromJson(
                buildConfigContract.getBuildSpecificRemoteConfig(
                    context = context,
                    fileName = "payment_config.json"
                ),
                object : TypeToken<Map<String, PaymentData>>() {}.type
            )
        } else {
            appContent = remoteConfigData.appContent
            // Missing cached home metadata or yiro config becomes an empty collection, while the
            // other cached fields stay nullable as stored.
            homeMetaData = remoteConfigData.homeMetaData ?: emptyList()
            navigationConfig = remoteConfigData.navigationData
            yiroConfig = remoteConfigData.yiroData ?: mapOf()
            // The cached base URL passes through getValueOrEmpty, so this branch never falls back
            // to the build base URL.
            appBaseUrl = getValueOrEmpty(remoteConfigData.appBaseUrl)
            generalConfig = remoteConfigData.appGeneralConfig
            paymentConfig = remoteConfigData.paymentConfig
        }
    }

    /**
     * Plain getters over the values fixed in init; repeated calls return the same objects.
     */
    fun getAppContentValue(): AppContent? = appContent
    fun getHomeMetaData(): List<HomeMetaData> = homeMetaData
    fun getCountryDataValue(): String = countryData

    fun getNavigationConfigValue(): NavigationData? = navigationConfig

    fun getYiroConfigValue(): Map<String, YiroData>? = yiroConfig

    fun getAppBaseUrl(): String = appBaseUrl

    fun getAppGeneralConfig(): AppGeneralConfig? = generalConfig

    fun getPaymentConfigValue(): Map<String, PaymentData>? = paymentConfig

    companion object {

        /**
         * Parameter names that RemoteConfig looks up in Firebase Remote Config; each must match
         * the name defined for the project's remote parameters.
         */
        const val KEY_APP_CONTENT = "app_content"
        const val KEY_HOME_METADATA_CONFIG = "home_metadata_config"
        const val KEY_YIRO_CONFIG = "yiro_config"
        const val KEY_MIGRATION_CONFIG = "migration_config"
        const val KEY_COUNTRY_CONFIG = "country_config"
        const val KEY_APP_UPDATE = "app_update"
        const val KEY_NAVIGATION_CONFIG = "navigation_config"
        const val KEY_APP_CLEAR_DATA_CONFIG = "app_clear_data"
        const val KEY_APP_UPGRADE = "app_upgrade"
        const val KEY_IMAGE_OPTIMIZATIONS_CONFIG = "image_optimizations"
        const val KEY_APP_BASE_URL = "app_base_url"
        const val KEY_PAYMENT_CONFIG = "payment_config"
        const val KEY_PAYMENT_SECRET = "payment_secret"
        const val KEY_VISA_PAYMENT_URL = "visa_payment_url"
        const val KEY_APP_GENERAL_CONFIG = "app_general_config"
        const val MINIMUM_FETCH_INTERVAL: Long = 60
    }
}
