/*
 * Handles the result of a write permission request for a QR result receipt. A grant sends a
 * download intent carrying the context to the view model, and a refusal publishes an error
 * snackbar instead.
 */
package secret

import android.content.Context
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.payment.qrresult.intent.QRResultIntent
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel

internal class QRResultDownloadLambda(
    private val context: Context,
    private val viewModel: QRResultViewModel
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Only a granted permission starts the download; a refusal never reaches the view model.
        if (granted) {
            val event = QRResultIntent.Download(context)
            viewModel.performAction(event)
        } else {
            // The Spanish message asks the user to grant write permission so the receipt can be
            // downloaded.
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    SnackBarType.ERROR_SNACK_BAR,
                    "Concede permisos de escritura para poder descargar el comprobante.",
                    ""
                )
            )
        }
    }
}
