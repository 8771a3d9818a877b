package backend

import android.content.Context
import com.oblavan.baseline.BuildConfig
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.RemoteConfigConstants
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule
import com.oblavan.core.di.CoreModule
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract

/**
 * The RemoteConfig singleton as RemoteConfigModule and CoreModule provide it, over the Firebase
 * stand-in. AppModule does not compile yet, so its BuildConfigContract is mirrored here, and the
 * build has no assets, so the bundled config files it reads are minimal.
 */
fun remoteConfig(context: Context): RemoteConfig {
    val build = object : BuildConfigContract {
        override val applicationId = BuildConfig.APPLICATION_ID
        override val buildType = BuildConfig.BUILD_TYPE
        override val belPayEnvironment = BuildConfig.BELPAY_ENV
        override val appVersion = BuildConfig.VERSION_NAME
        override var baseUrl = BuildConfig.BASE_URL
        override val insiderId = BuildConfig.INSIDER_ID
        override val paymentNotificationURL = BuildConfig.NOTIFY_CASH_URL
        override val buildFlavour = BuildConfig.FLAVOR
        override val remoteConfigMinimumFetchInterval = BuildConfig.REMOTE_CONFIG_MINIMUM_FETCH_INTERVAL.toLong()
        override val isPerformanceTracesEnabled = BuildConfig.ENABLE_PERFORMANCE_TRACES
        override fun getBuildSpecificRemoteConfig(context: Context, fileName: String) = when (fileName) {
            "home_metadata_config.json" -> "[]"
            "app_general_config.json" -> "{\"configKeys\":{\"jwt\":\"\"},\"urls\":{}}"
            else -> "{}"
        }
    }
    val core = CoreModule()
    val module = RemoteConfigModule()
    val prefs = core.provideAppPreferencesStorageContract(context)
    val constants = RemoteConfigConstants(build, context, prefs)
    val firebase = module.providesFirebaseRemoteConfig()
    val remoteConfig = RemoteConfig(firebase, build, prefs, constants, core.provideJWTDataContract(),
        core.provideInstantDeliveryDataContract(), core.provideChatbotDataContract())
    module.providesRemoteConfig(firebase, module.providesFirebaseRemoteConfigSettings(build), remoteConfig,
        module.providesRemoteConfigDefaultMap(constants))
    return remoteConfig
}
