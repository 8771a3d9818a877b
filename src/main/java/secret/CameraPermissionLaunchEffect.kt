/*
 * Runs as a suspending effect that starts a camera capture into the pending Uri. It does so only
 * when the CAMERA permission is already granted, a Uri is pending and canLaunch is true. In any
 * other case it returns without doing anything.
 */
package secret

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

/** Starts the pending camera capture once the camera permission is granted. */
class CameraPermissionLaunchEffect(
    private val context: Context,
    private val pendingUri: MutableState<Uri?>,
    private val canLaunch: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Neither pendingUri nor canLaunch is reset here, so the same values can launch again
            // on a later run.
            pendingUri.value?.let { uri ->
                if (canLaunch.value) {
                    launcher.launch(uri)
                }
            }
        }
    }
}
