/*
 * Turns Play Core install-state callbacks into values sent to a coroutine producer: each state
 * update becomes one AppUpdateResult, Downloaded carrying the manager when the status is the
 * downloaded code, otherwise InProgress carrying the raw state.
 */
package secret

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer

import kotlinx.coroutines.channels.ProducerScope

internal class AppUpdateStateListener(
    val producer: ProducerScope<AppUpdateResult>,
    val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    public override fun onStateUpdate(installState: InstallState) {
        // 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            // tryOffer returns without suspending, which a plain listener callback requires.
            producer.tryOffer(AppUpdateResult.Downloaded(appUpdateManager))
        } else {
            producer.tryOffer(AppUpdateResult.InProgress(installState))
        }
    }
}
