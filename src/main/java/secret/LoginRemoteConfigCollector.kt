package secret

import com.oblavan.onboarding.login.viewModels.LoginViewModel

internal suspend fun LoginViewModel.loginRemoteConfigCollector() {
    // Returns only when the flow completes or collection is cancelled.
    remoteConfig.remoteConfigState.collect(IndexedFlowCollector(this, 13))
}
