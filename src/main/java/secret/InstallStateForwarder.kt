/*
 * Install state listener that forwards every update to the wrapped AppUpdateStateListener. It then
 * calls disposeAction on itself when the status is UNKNOWN, DOWNLOADED, FAILED or CANCELED.
 */
package secret

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

internal class InstallStateForwarder(
    val listener: AppUpdateStateListener,
    val disposeAction: (InstallStateForwarder) -> Unit
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // The wrapped listener is notified before any disposal, so it also receives the state that
        // ends the registration.
        listener.onStateUpdate(state)

        when (state.installStatus()) {
            InstallStatus.UNKNOWN, InstallStatus.DOWNLOADED, InstallStatus.FAILED, InstallStatus.CANCELED ->
                disposeAction(this)

            else -> {
                // Other states keep the listener registered
            }
        }
    }
}
