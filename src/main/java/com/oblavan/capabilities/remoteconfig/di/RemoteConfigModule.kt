/*
 * Sets up Firebase Remote Config for injection as singletons in the application component. The
 * Firebase instance, its settings (built from the build configuration) and a default-values map
 * (built from RemoteConfigConstants) are each provided separately. providesRemoteConfig then
 * combines them: it applies the settings and defaults to the Firebase instance, starts
 * fetchAndActivate on the RemoteConfig wrapper, and exposes that wrapper as IRemoteConfig. Because
 * every binding is singleton-scoped, this setup runs at most once per component.
 */
package com.oblavan.capabilities.remoteconfig.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.oblavan.capabilities.remoteconfig.IRemoteConfig
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.RemoteConfigConstants
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import secret.RemoteConfigSettingsConfigurer

@Module
@InstallIn(SingletonComponent::class)
class RemoteConfigModule {

    @Provides
    @Singleton
    fun providesFirebaseRemoteConfig(): FirebaseRemoteConfig {
        // The singleton scope means this same instance is the one later handed to
        // providesRemoteConfig.
        return Firebase.remoteConfig
    }

    @Provides
    @Singleton
    fun providesFirebaseRemoteConfigSettings(
        buildConfigContract: BuildConfigContract,
    ): FirebaseRemoteConfigSettings {
        // The configurer is passed as the builder block of remoteConfigSettings, so the resulting
        // settings depend on the build configuration it is given.
        return remoteConfigSettings(
            RemoteConfigSettingsConfigurer(
                buildConfigContract,
            ),
        )
    }

    @Provides
    @Singleton
    fun providesRemoteConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        configSettings: FirebaseRemoteConfigSettings,
        remoteConfig: RemoteConfig,
        @RemoteConfigMapQualifier defaultRemoteConfigValues: Map<String, Any>,
    ): IRemoteConfig {
        // Settings and defaults are requested before the fetch is started, so any key without an
        // active fetched value can fall back to the map.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(defaultRemoteConfigValues)
        remoteConfig.fetchAndActivate()
        // The injected RemoteConfig instance itself is returned, typed as IRemoteConfig.
        return remoteConfig
    }

    /**
     * This qualifier is what routes this map into the qualified parameter of providesRemoteConfig.
     */
    @RemoteConfigMapQualifier
    @Provides
    @Singleton
    fun providesRemoteConfigDefaultMap(
        remoteConstants: RemoteConfigConstants,
    ): Map<String, Any> {
        // Keys must match the remote parameter names; each value is returned when no fetched value
        // is active for that key.
        // Values are stored as the JSON text a fetched parameter holds, so getString parses the
        // same way for defaults and fetched values.
        val gson = Gson()
        // country_config and app_base_url are put in exactly as returned, without the Gson
        // conversion the other entries go through.
        return mapOf<String, Any>(
            Pair("navigation_config", gson.toJson(remoteConstants.getNavigationConfigValue())),
            Pair("country_config", remoteConstants.getCountryDataValue()),
            Pair("app_content", gson.toJson(remoteConstants.getAppContentValue())),
            Pair("home_metadata_config", gson.toJson(remoteConstants.getHomeMetaData())),
            Pair("yiro_config", gson.toJson(remoteConstants.getYiroConfigValue())),
            Pair("app_base_url", remoteConstants.getAppBaseUrl()),
            Pair("payment_config", gson.toJson(remoteConstants.getPaymentConfigValue())),
            Pair("app_general_config", gson.toJson(remoteConstants.getAppGeneralConfig())),
        )
    }
}
