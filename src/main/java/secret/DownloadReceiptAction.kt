/*
 * Writes the bitmap from the view model's form data as a JPEG at quality 100. On Android 10 and
 * later it goes through MediaStore; before that it is written straight into the public pictures
 * directory. Loading is turned on before the save and turned off in finally, so it clears after
 * success and after failure. Any exception is reported as non-fatal and becomes an error snackbar.
 */
package secret

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * Saves the receipt captured in the form data's bitmap as a JPEG in the device's pictures, then
 * tells the user whether it worked. Without a captured bitmap nothing is saved.
 */
fun DownloadReceiptAction(viewModel: AgileFormViewModel, context: Context) {
    // A null bitmap returns before loading is emitted, so no loading state is left switched on.
    val bitmap = viewModel.formData.bitmap ?: return
    viewModel.emitLoading(true)
    try {
        // The millisecond timestamp keeps repeated saves from getting the same file name.
        val fileName = "receipt_" + CommonUtils.formatDateToString(pattern = "yyyy-MM-dd-HH-mm-ss-SSS") + ".jpg"
        // From API 29 (Q) the image is inserted through the content resolver with a relative path
        // instead of a direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // A null URI from insert is turned into an exception, so the catch shows the error
            // snackbar rather than the success one.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("MediaStore refused $fileName")
            // use closes the stream once compress has written the image.
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } else {
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(SnackBarType.SUCCESS_SNACK_BAR, "Guardamos el comprobante en tu galería")
        )
    } catch (e: Exception) {
        viewModel.crashlyticsWrapper.reportNonFatalExceptions(e)
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(SnackBarType.ERROR_SNACK_BAR, "No pudimos guardar el comprobante en el dispositivo")
        )
    } finally {
        viewModel.emitLoading(false)
    }
}
