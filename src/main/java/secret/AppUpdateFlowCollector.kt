/*
 * Asks the update view model to fetch the update screen data for `appUpdateId`, then collects
 * install-state values from the shared flow. The fetch is issued before collection starts.
 */
package secret

import android.content.Context
import androidx.navigation.NavController
import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel
import kotlinx.coroutines.flow.Flow

class AppUpdateFlowCollector(
    private val appUpdateViewModel: AppUpdateViewModel,
    private val appUpdateId: String,
    private val appUpdateSharedFlow: Flow<InstallStateForwarder>,
    private val navController: NavController,
    private val context: Context,
) {
    suspend fun collectUpdates() {
        appUpdateViewModel.performAction(AppUpdateIntent.FetchAppUpdateScreenData(appUpdateId))
        // `collect` suspends until the flow completes or the calling coroutine is cancelled, so
        // `collectUpdates` does not return while updates keep arriving.
        appUpdateSharedFlow.collect(DispatchingFlowCollector(0, navController, appUpdateId, context))
    }
}
