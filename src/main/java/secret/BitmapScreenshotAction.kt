/*
 * Draws a view into a bitmap and keeps a cropped strip of it in the view model's form data. It
 * then starts a download, checking storage permission first on versions before Android R.
 */
package secret

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import com.oblavan.payment.agileform.intent.AgileFormNavEffect
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel

class BitmapScreenshotAction(
    private val view: View?,
    private val sdkVersion: Int,
    private val viewModel: AgileFormViewModel,
    private val context: Context,
    private val cropTop: Float,
    private val cropHeight: Float
) {

    fun execute() {
        view?.let { vw ->
            val state = viewModel.formData
            val bitmap = Bitmap.createBitmap(vw.width, vw.height, Bitmap.Config.ARGB_8888)
            vw.draw(Canvas(bitmap))
            // The strip keeps the full width and cropHeight rows starting at row cropTop, both
            // truncated to Int; for example, 100.7 and 300.2 keep rows 100 to 399.
            viewModel.formData = state.copy(bitmap = Bitmap.createBitmap(bitmap, 0, cropTop.toInt(), bitmap.width, cropHeight.toInt()))
        }
        if (sdkVersion >= Build.VERSION_CODES.R) {
            viewModel.download(context)
        } else {
            if (viewModel.checkLegacyStoragePermissions(context)) {
                viewModel.download(context)
            } else {
                viewModel.sendNavEffect({ AgileFormNavEffect.RequestPermission })
            }
        }
    }
}
