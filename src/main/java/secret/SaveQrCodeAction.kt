/*
 * Writes the view model's decoded QR bitmap to a temporary JPEG in the app cache, turns that file
 * into a content URI through the app's FileProvider, and sends a share navigation effect carrying
 * the URI. The loading flag is raised before any work and cleared just before either the share
 * effect or the error snackbar.
 */
package secret

import android.content.Context
import android.graphics.Bitmap

import androidx.core.content.FileProvider

import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel

import java.io.File
import java.io.FileOutputStream

/**
 * Handles saving/exporting the QR code image.
 */
class SaveQrCodeAction(
    private val viewModel: QRResultViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.emitLoading(isLoading = true)
        // All the writing and sharing below needs a decoded bitmap.
        viewModel.qrResultData.decodedQR?.let { qrCode ->
            try {
                val cachePath = context.cacheDir
                // createTempFile puts a unique part between the prefix and the suffix, so repeated
                // saves create separate files.
                val file = File.createTempFile("qr_code", ".jpg", cachePath)
                val outputStream = FileOutputStream(file)
                // 100 is the highest JPEG quality setting, so the QR is compressed as little as
                // the format allows.
                qrCode.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                // The authority has to match a provider declared for this package and the cache
                // path must be one it exposes; otherwise getUriForFile throws and the catch below
                // shows the error snackbar.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    file,
                )
                viewModel.emitLoading(isLoading = false)
                viewModel.sendNavEffect(navigationEvent = ShareQrEffectFactory(qrImageUri = uri))
            } catch (e: Exception) {
                // Any exception from writing the file or building the URI ends here: loading is
                // cleared and an error snackbar is published instead of navigating.
                viewModel.emitLoading(isLoading = false)
                SnackBarManager.publishSnackBar(
                    bool = true,
                    SnackBarData(
                        snackBarType = SnackBarType.ERROR_SNACK_BAR,
                        infoSnackBarText = "No pudimos guardar el QR en el dispositivo"
                    )
                )
            }
        }
    }
}
