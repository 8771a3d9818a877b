/*
 * Turns Play Core app-update info into values sent on a producer channel. An install-state
 * forwarder wraps an AppUpdateStateListener bound to the channel. The update-info request then
 * reports success and failure to that same channel.
 */
package secret

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class AppUpdateInfoProducer(
    private val appUpdateManager: AppUpdateManager,
) {

    suspend fun ProducerScope<Any>.collectAppUpdateInfo() {
        val listener = InstallStateForwarder(
            newDelegate = AppUpdateStateListener(
                appUpdateManager = appUpdateManager,
                producer = this@collectAppUpdateInfo
            ),
            onError = DispatchingLambda(this@collectAppUpdateInfo,11)
        )
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(  AppUpdateInfoSuccessListener(
                channel = this@collectAppUpdateInfo,
                appUpdateManager = appUpdateManager,
                listener = listener
            ))
            .addOnFailureListener(FailureChannelListener(this@collectAppUpdateInfo, 0))

        // The producer stays suspended here until the channel closes. The close block, built from
        // the manager and the listener, then runs.
        awaitClose(MultiActionLambda5(8,appUpdateManager, listener))
    }
}
