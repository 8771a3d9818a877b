package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the login view model's remote config: each emission stores the migration config and
 * shows the quick-login entry only when a device id was migrated and migration is enabled.
 */
class LoginRemoteConfigCollector(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only when the flow completes or collection is cancelled.
        viewModel.remoteConfig.remoteConfigState.collect { remoteConfig ->
            // Stored even when the remote config carries no migration config.
            viewModel.migrationConfigModel = remoteConfig.migrationConfig
            // Without a device id the flag is false whatever the remote config says.
            viewModel.displayAutoLogin.value = if (viewModel.deviceId.isNotEmpty()) {
                CommonExtensions.getValueOrFalse(remoteConfig.migrationConfig?.isEnabled)
            } else false
        }
    }
}
