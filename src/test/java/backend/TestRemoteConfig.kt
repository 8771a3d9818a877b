package backend

import android.content.Context
import com.oblavan.baseline.di.AppModule
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.RemoteConfigConstants
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule
import com.oblavan.core.di.CoreModule

/**
 * The RemoteConfig singleton as RemoteConfigModule and CoreModule provide it, over the Firebase
 * stand-in, with AppModule's build configuration (which reads the bundled config files).
 */
fun remoteConfig(context: Context): RemoteConfig {
    val build = AppModule().provideBuildConfigContract()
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
