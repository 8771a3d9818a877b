package secret

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract

/**
 * The remote config fetch settings of RemoteConfigModule: the minimum fetch interval comes from
 * the build configuration.
 */
class RemoteConfigSettingsConfigurer(
    private val buildConfigContract: BuildConfigContract,
) : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = buildConfigContract.remoteConfigMinimumFetchInterval
    }
}
