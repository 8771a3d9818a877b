/*
 * Handles the Boolean result of a picture pick or capture. On success it resolves the Uri held in
 * state to a file. Only if that file exists does it log the path, send a ChangedProfilePicture
 * intent with the absolute path, and then call onDismiss.
 */
package secret

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.util.getFileFromUri
import com.oblavan.core.logger.Logger
import com.oblavan.home.view.profile.intents.ProfileIntent
import unnamed.ComposeLayoutHelper

class ProfileImagePickedHandler(
    private val imageUri: MutableState<Uri?>,
    private val onImageSelected: (ProfileIntent.ChangedProfilePicture) -> Unit,
    private val onDismiss: () -> Unit,
    private val context: Context,
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // A failed or cancelled result does nothing at all, and onDismiss is not called.
        if (!success) return

        // Only a picked Uri that resolves to an existing file is reported.
        val value = imageUri.value
        val file = if (value != null) {
            context.getFileFromUri(value)
        } else {
            null
        }
        if (file != null && file.exists()) {
            Logger.d(
                "ImageFile",
                ComposeLayoutHelper.concat("File Present, ", file.absolutePath),
            )
            onImageSelected(
                ProfileIntent.ChangedProfilePicture(
                    file.absolutePath,
                )
            )
            // Dismissal follows the intent, so a null Uri or missing file leaves the caller open.
            onDismiss()
        }
    }
}
