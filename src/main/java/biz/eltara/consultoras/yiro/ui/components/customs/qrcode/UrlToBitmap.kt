package biz.eltara.consultoras.yiro.ui.components.customs.qrcode

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Downloads the image at url (the QR image the backend links to) on scope and hands it to
 * onBitmapLoaded as a software Bitmap, so it can be saved or shared. A failed download delivers
 * null.
 */
fun urlToBitmap(
    scope: CoroutineScope,
    url: String,
    context: Context,
    onBitmapLoaded: (Bitmap?) -> Unit
) {
    scope.launch {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        val result = ImageLoader(context).execute(request)
        onBitmapLoaded((result as? SuccessResult)?.drawable?.toBitmap())
    }
}
