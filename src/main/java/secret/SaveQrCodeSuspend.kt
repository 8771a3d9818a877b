/*
 * Saves the form's QR bitmap as a full-quality JPEG in the public Pictures folder, then asks the
 * media scanner to index it with a completion listener. The loading state is switched on before
 * any work. On any exception, loading is switched off, the error is logged, an error snackbar is
 * shown and the exception is reported as non-fatal.
 */
package secret

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.logger.Logger
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

internal class SaveQrCodeSuspend(
    private val viewModel: AgileFormViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.emitLoading(true)
            // A missing bitmap throws, so it takes the same error path as a failed write.
            val bitmap = viewModel.data.bitmap ?: throw IllegalStateException("No QR bitmap to save")
            // The millisecond timestamp makes names differ for saves made at different
            // milliseconds.
            val fileName = "qr_" + CommonUtils.formatDateToString(format = "yyyy-MM-dd-HH-mm-ss-SSS") + ".jpg"
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
            val stream = FileOutputStream(file)
            // 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
            // Register the saved image with the media store so it shows up in the gallery
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf("image/jpeg"),
                QrScanCompletedListener(viewModel, 0)
            )
        } catch (e: Exception) {
            Logger.e(message = QrSaveErrorMessage, throwable = e)
            // Clears the loading state set at the start, since the save did not finish.
            viewModel.emitLoading(false)
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(SnackBarType.ERROR_SNACK_BAR, "No pudimos guardar el comprobante en el dispositivo")
            )
            // Reported after the user has already been shown the error snackbar.
            viewModel.crashReporter.reportNonFatalExceptions(e)
        }
    }
}
