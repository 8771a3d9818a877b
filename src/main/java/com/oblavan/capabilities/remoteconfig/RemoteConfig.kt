/*
 * Keeps the app's remote configuration as a StateFlow, seeded at construction from
 * RemoteConfigConstants, which holds the last cached fetch or the bundled build files.
 * fetchAndActivate asks Firebase Remote Config for fresh values. On success the listener parses
 * every key with Gson into one RemoteConfigData and saves its JSON to preferences for
 * RemoteConfigConstants to read on the next launch. It then pushes URLs and keys into the injected
 * contracts and the CountryUtils and VersionUtils globals, and publishes the new state last. A
 * failed fetch or malformed JSON leaves the previous state, cache and globals untouched.
 */
package com.oblavan.capabilities.remoteconfig

import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.remoteconfig.data.AppClearData
import com.oblavan.capabilities.remoteconfig.data.AppContent
import com.oblavan.capabilities.remoteconfig.data.AppGeneralConfig
import com.oblavan.capabilities.remoteconfig.data.HomeMetaData
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.remoteconfig.data.YiroData
import com.oblavan.capabilities.remoteconfig.data.remoteAppContent
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.VersionUtils
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.oblavan.core.interactions.chatbot.ChatbotDataContract
import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContract
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.security.MigrationConfigModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives every injector the same instance, so all collectors observe one shared
 * state.
 */
@Singleton
class RemoteConfig @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val buildConfigContract: BuildConfigContract,
    private val appPreferencesStorageContract: AppPreferencesStorageContract,
    remoteConfigConstants: RemoteConfigConstants,
    private val jwtDataContract: JWTDataContract,
    private val instantDeliveryDataContract: InstantDeliveryDataContract,
    private val chatbotDataContract: ChatbotDataContract
) : IRemoteConfig {

    /**
     * The first value exists before any fetch finishes; fields not passed here keep the
     * RemoteConfigData defaults until a successful fetch replaces the whole object.
     */
    private val mutableState = MutableStateFlow(
        RemoteConfigData(
            navigationData = remoteConfigConstants.getNavigationConfigValue(),
            appContent = remoteConfigConstants.getAppContentValue(),
            homeMetaData = remoteConfigConstants.getHomeMetaData(),
            yiroData = remoteConfigConstants.getYiroConfigValue(),
            appBaseUrl = remoteConfigConstants.getAppBaseUrl(),
            paymentConfig = remoteConfigConstants.getPaymentConfigValue()
        )
    )

    /**
     * Read-only view; only the fetch listener below writes a new value.
     */
    override val remoteConfigState: StateFlow<RemoteConfigData> = mutableState.asStateFlow()

    private val logTag = "RemoteConfig"

    /**
     * Copies the general config's onboarding, instant delivery and chatbot URLs and its JWT key
     * into their holders; the URLs pass through getValueOrEmpty, while the key is passed as it was
     * parsed.
     */
    private fun applyGeneralConfig(appGeneralConfig: AppGeneralConfig) {
        CountryUtils.registrationUrl = getValueOrEmpty(appGeneralConfig.urls.onboarding)
        jwtDataContract.setJWTEncryptionKey(appGeneralConfig.configKeys.jwt)
        instantDeliveryDataContract.instantDeliveryUrl = getValueOrEmpty(appGeneralConfig.urls.instantDelivery)
        chatbotDataContract.chatbotUrl = getValueOrEmpty(appGeneralConfig.urls.chatbot)
    }

    /**
     * The trace wraps only this call, which returns once the listener is registered, so the
     * network wait and the parsing in the listener fall outside it.
     */
    @AddTrace(enabled = true, name = "fetchAndActivate()")
    override fun fetchAndActivate() {
        // The listener runs later, when the task completes; with no executor given, Play services
        // tasks deliver it on the main thread.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Logger.e(logTag, "Remote config fetch failed")
                return@addOnCompleteListener
            }
            // Parses each fetched key into the shared state and caches it for the next launch.
            try {
                // One Gson instance serves every parse and the serialisation for the cache.
                val gson = Gson()
                // A key absent from the fetched config reads as an empty string, which Gson turns
                // into null. So any field below may be null, except the base URL, which falls back
                // to the build default, the payment secret and Visa URL, kept as plain strings, and
                // the image optimisations flag, false when absent.
                val appGeneralConfig = gson.fromJson(
                    remoteConfig.getString(RemoteConfigConstants.KEY_APP_GENERAL_CONFIG),
                    AppGeneralConfig::class.java
                )
                // Parsed as an array and wrapped as a list; it stays null when the key is absent,
                // which the check further down treats like an empty list.
                val countryData = gson.fromJson(
                    remoteConfig.getString(RemoteConfigConstants.KEY_COUNTRY_CONFIG),
                    Array<CountryDataItem>::class.java
                )?.asList()
                // Read once so the state and CountryUtils receive the same flag.
                val enableImageOptimizations =
                    remoteConfig.getBoolean(RemoteConfigConstants.KEY_IMAGE_OPTIMIZATIONS_CONFIG)
                // Every parse finishes while this object is built, before anything is saved or
                // applied, so a JsonSyntaxException from any single key leaves the cache, the
                // globals and the state exactly as they were.
                val remoteConfigData = RemoteConfigData(
                    navigationData = gson.fromJson(
                        remoteConfig.getString(RemoteConfigConstants.KEY_NAVIGATION_CONFIG),
                        NavigationData::class.java
                    ),
                    countryData = countryData,
                    appContent = gson.fromJson(
                        remoteConfig.getString(RemoteConfigConstants.KEY_APP_CONTENT),
                        AppContent::class.java
                    ),
                    homeMetaData = gson.fromJson(
                        remoteConfig.getString(RemoteConfigConstants.KEY_HOME_METADATA_CONFIG),
                        Array<HomeMetaData>::class.java
                    )?.asList(),
                    appClearData = gson.fromJson(
                        remoteConfig.getString(RemoteConfigConstants.KEY_APP_CLEAR_DATA_CONFIG),
                        AppClearData::class.java
                    ),
                    enableImageOptimizations = enableImageOptimizations,
                    yiroData = gson.fromJson<Map<String, YiroData>>(
                        remoteConfig.getString(RemoteConfigConstants.KEY_YIRO_CONFIG),
                        object : TypeToken<Map<String, YiroData>>() {}.type
                    ),
                    appBaseUrl = remoteConfig.getString(RemoteConfigConstants.KEY_APP_BASE_URL)
                        .ifEmpty { buildConfigContract.baseUrl },
                    appGeneralConfig = appGeneralConfig,
                    paymentConfig = gson.fromJson<Map<String, PaymentData>>(
                        remoteConfig.getString(RemoteConfigConstants.KEY_PAYMENT_CONFIG),
                        object : TypeToken<Map<String, PaymentData>>() {}.type
                    ),
                    paymentSecret = remoteConfig.getString(RemoteConfigConstants.KEY_PAYMENT_SECRET),
                    visaPaymentUrl = remoteConfig.getString(RemoteConfigConstants.KEY_VISA_PAYMENT_URL),
                    migrationConfig = gson.fromJson(
                        remoteConfig.getString(RemoteConfigConstants.KEY_MIGRATION_CONFIG),
                        MigrationConfigModel::class.java
                    )
                )

                // Saved before the side effects; RemoteConfigConstants parses this JSON on its
                // next construction instead of the bundled files.
                appPreferencesStorageContract.saveRemoteConfigData(gson.toJson(remoteConfigData))

                // Skipped when the general config key was absent, so the previous URLs and key
                // stay in place.
                appGeneralConfig?.also { applyGeneralConfig(it) }
                // appBaseUrl is never empty here: for an absent key, getString gives an empty
                // string, ifEmpty substitutes the current build base URL, and that same value is
                // written back unchanged.
                remoteConfigData.appBaseUrl?.let { buildConfigContract.baseUrl = it }
                // A fetched country list replaces the one in use with its active countries; an
                // empty one leaves it as it is.
                if (!countryData.isNullOrEmpty()) {
                    CountryUtils.countryDataList.clear()
                    // Inactive entries are dropped; for example, three fetched countries with one
                    // inactive leave two in the list.
                    CountryUtils.countryDataList.addAll(countryData.filter { it.isActive })
                }
                // Written on every successful fetch, so an absent key switches the optimisations
                // off.
                CountryUtils.enableImageOptimizationsRemote = enableImageOptimizations
                // The update flags start the update check (optional update, or forced upgrade).
                VersionUtils.setValuesForUpdate(
                    remoteConfig.getBoolean(RemoteConfigConstants.KEY_APP_UPGRADE),
                    remoteConfig.getBoolean(RemoteConfigConstants.KEY_APP_UPDATE)
                )

                // Published after the globals are updated, so a collector reacting to this value
                // already finds the new base URL, countries and general config.
                mutableState.value = remoteConfigData
                // The readers of the global app content (the home's incentives texts ...) see the
                // fetched content once the state holds it; without one they keep the last.
                remoteConfigData.appContent?.let { remoteAppContent = it }
            } catch (e: JsonSyntaxException) {
                // Only Gson syntax errors are caught; the parser's message is logged and the
                // earlier state is kept.
                Logger.e(logTag, e.message.toString())
            }
        }
    }
}
