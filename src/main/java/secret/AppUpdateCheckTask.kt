package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.core.interactions.appUpdate.InitiateAppUpdate

/**
 * When triggered, publishes a false value to the `InitiateAppUpdate` event and checks for an app update through
 * `appUpdateContract.checkForUpdates()`. If an update is available, it calls `displayAppUpdate()` on the main view model.
 */
class AppUpdateCheckTask(private val activity: MainActivity) {
    /**
     * Does nothing when itCheck is false.
     */
    suspend fun run(itCheck: Boolean) {
        if (itCheck) {
            // Published before the check, so it is sent even when no update is found.
            InitiateAppUpdate.publish(false)
            if (activity.appUpdateContract.checkForUpdates()) {
                activity.mainViewModel.displayAppUpdate()
            }
        }
    }
}
