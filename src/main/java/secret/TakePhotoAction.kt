package secret

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

/**
 * "Tomar una foto" click of the profile picture sheet. It keeps [uri] as the pending capture
 * target, then opens the camera when the camera permission is granted, or asks for the permission
 * first (the permission callback launches the camera with the pending URI).
 */
class TakePhotoAction(
    private val context: Context,
    private val uri: Uri,
    private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val pendingState: MutableState<Uri?>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        pendingState.value = uri
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraLauncher.launch(uri)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
