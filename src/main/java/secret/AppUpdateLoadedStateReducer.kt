package secret

import com.oblavan.capabilities.appupdate.intents.AppUpdateViewState
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewStates
import com.oblavan.capabilities.appupdate.models.AppUpdateDataModel

/**
 * The state reducer of AppUpdateViewModel once the screen content is read: the update screen
 * shows the given content, without loader.
 */
class AppUpdateLoadedStateReducer(
    private val appUpdateScreenData: AppUpdateDataModel,
) : (AppUpdateViewState) -> AppUpdateViewState {

    override fun invoke(state: AppUpdateViewState): AppUpdateViewState =
        state.copy(appUpdateViewState = AppUpdateViewStates.LoadedData(data = appUpdateScreenData))
}
