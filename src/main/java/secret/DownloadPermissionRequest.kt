/*
 * Builds the effect that requests the legacy write permission for a download, taking the post
 * model and the fullscreen flag from a download intent.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailNavEffect

internal class DownloadPermissionRequest(private val intent: MaterialDetailIntent) : () -> MaterialDetailNavEffect {
    override fun invoke(): MaterialDetailNavEffect {
        // Any intent other than DownloadResource makes this cast throw ClassCastException.
        val postModel = (intent as MaterialDetailIntent.DownloadResource).postModel
        return MaterialDetailNavEffect.RequestLegacyWritePermission(postModel, intent.isFullscreen)
    }
}
