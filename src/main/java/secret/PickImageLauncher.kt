/*
 * Turns a registered media launcher into a plain click callback. The chosen Uri, or null if the
 * user backs out, goes to the result callback the launcher was registered with; nothing is
 * returned here.
 */
package secret

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri

// Launches the photo picker restricted to images
class PickImageLauncher(private val pickMedia: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>) :
    () -> Unit {
    override fun invoke() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
