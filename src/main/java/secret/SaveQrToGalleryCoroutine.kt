/*
 * Saves the view model's decoded QR bitmap as a timestamped JPEG in the public Pictures directory,
 * then asks the media scanner to index it. Loading is raised first. This code clears it only when
 * there is no bitmap or when an exception occurs; after a successful write, the completion
 * listener built with this view model receives the scan result. Any exception is logged, clears
 * loading and publishes an error snackbar.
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
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel
import java.io.File
import java.io.FileOutputStream

private suspend fun QRResultViewModel.saveQrToGalleryCoroutine(context: Context) {
    try {
        emitLoading(true)
        // With no decoded bitmap there is nothing to write, so loading is switched off and the
        // function returns before any file or scan work.
        val bitmap = qrResultData.decodedQR ?: run {
            emitLoading(false)
            return
        }
        // A millisecond timestamp gives each save its own name unless two saves fall in the same
        // millisecond.
        val fileName = "qr_${
            CommonUtils.formatDateToString(format = "yyyy-MM-dd-HH-mm-ss-SSS")
        }.jpg"
        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
        val fos = FileOutputStream(file)
        // Quality 100 is the highest JPEG setting; the stream is flushed and closed before the
        // scanner is pointed at the file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()

        // Notify gallery
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            null,
            MediaScanCompletionListener(this, 1),
        )
    } catch (e: Exception) {
        Logger.e(message = { "Failed to save QR image" }, throwable = e)
        emitLoading(false)
        SnackBarManager.publishSnackBar(
            isSnackBarVisible = true,
            snackBarData =
                SnackBarData(
                    snackBarType = SnackBarType.ERROR_SNACK_BAR,
                    message = "No pudimos guardar el QR en el dispositivo",
                ),
        )
    }
}
