/*
 * Turns a picked image Uri into a file path and sends it as a profile-picture change.
 */
package secret

import android.content.Context
import android.net.Uri
import com.oblavan.capabilities.util.getFilePathFromContentUri
import com.oblavan.core.logger.Logger
import com.oblavan.home.view.profile.intents.ProfileIntent

internal class ProfileImagePickCallback(
    private val onIntent: (ProfileIntent) -> Unit,
    private val mContext: Context,
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        // A null Uri skips path lookup, leaving imagePath null.
        val imagePath = uri?.let { mContext.getFilePathFromContentUri(it) }
        Logger.d("imagePath", "File created imagePath: $imagePath")
        // toString() on a null path yields the text "null", and that text is still sent.
        val intent = ProfileIntent.ChangedProfilePicture(imagePath.toString())
        onIntent(intent)
    }
}
