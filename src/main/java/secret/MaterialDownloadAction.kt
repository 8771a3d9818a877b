/*
 * Handles the result of a write-permission request for a material download. When permission is
 * granted, it builds a DownloadResource intent from the current post and purchase state and sends
 * it to the detail view model. When permission is refused, it publishes an error snackbar asking
 * for write permission.
 */
package secret

import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

class MaterialDownloadAction(
    private val context: Context,
    private val postState: MutableState<Any?>,
    private val permissionState: MutableState<Any?>,
    private val resourceUrl: String,
    private val viewModel: MaterialDetailViewModel,
) :
    (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // Both states are read when the permission result arrives. The post may be null, but
            // the purchase flag is cast to a non-null Boolean, so a null or non-Boolean value
            // there throws.
            val post = postState.value as PostModel?
            val isPurchased = permissionState.value as Boolean
            val intent = MaterialDetailIntent.DownloadResource(
                context,
                post,
                isPurchased,
                resourceUrl
            )
            viewModel.performAction(intent)
        } else {
            // The error message is fixed Spanish text, and the second text is empty.
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    SnackBarType.ERROR_SNACK_BAR,
                    "Concede permisos de escritura para poder descargar el comprobante.",
                    "",
                )
            )
        }
    }
}
