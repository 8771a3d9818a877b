/*
 * Receives a permission result. When permission is granted, it sends a DownloadMagazine intent to
 * the catalog view model with the context and the magazine in the Compose state. When permission
 * is denied, it publishes an error snack bar with a fixed Spanish message.
 */
package secret

import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogMagazine
import com.oblavan.category.viewmodels.CatalogViewModel

internal class DownloadMagazineHandler(
    val context: Context,
    val magazine: MutableState<CatalogMagazine?>,
    val catalogViewModel: CatalogViewModel
) : (Boolean) -> Unit {
    override operator fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // magazine.value is read when the result arrives, so the intent carries whatever the
            // state holds then, possibly null.
            catalogViewModel.userAction(CatalogIntent.DownloadMagazine(context, magazine.value))
        } else {
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    type = SnackBarType.ERROR_SNACK_BAR,
                    message = "Concede permisos de escritura para poder descargar el comprobante.",
                    image = ""
                )
            )
        }
    }
}
