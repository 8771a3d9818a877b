package secret

import com.oblavan.capabilities.appupdate.intents.AppUpdateViewState
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewStates

/**
 * The state reducer of AppUpdateViewModel.emitLoading: the update screen shows its loader.
 */
object AppUpdateLoadingState : (AppUpdateViewState) -> AppUpdateViewState {

    override fun invoke(state: AppUpdateViewState): AppUpdateViewState =
        state.copy(appUpdateViewState = AppUpdateViewStates.InitialLoading(showLoader = true))
}
