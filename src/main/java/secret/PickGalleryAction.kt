package secret

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * "Elegir de mi galería" click of the profile picture sheet: opens the photo picker for images
 * only; the picked URI comes back through the caller's [galleryLauncher].
 */
class PickGalleryAction(
    private val galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
) : () -> Unit {
    override fun invoke() {
        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
