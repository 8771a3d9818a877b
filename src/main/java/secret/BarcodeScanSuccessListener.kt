/*
 * Handles a successful barcode scan of one camera frame: it joins the raw values of the detected
 * codes, closes the frame, disables the reader and hands the joined text to the reader.
 */
package secret

import androidx.camera.core.ImageProxy
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.QrCodeReaderComponent
import biz.eltara.consultoras.yiro.util.Logger
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode

internal class BarcodeScanSuccessListener(
    private val imageProxy: ImageProxy,
    private val qrReader: QrCodeReaderComponent
) : OnSuccessListener<List<Barcode>> {
    override fun onSuccess(barcodeList: List<Barcode>?) {
        barcodeList?.let {
            // A null or empty result leaves the frame open and the reader enabled, and nothing
            // else happens here.
            barcodeList.ifEmpty { null }?.let { barcodeScanList ->
                val values: List<String?> = barcodeScanList.map { it.rawValue }
                // Codes without a raw value are dropped, so codes "A" and "B" give "A,B"; if every
                // raw value is null, an empty string is still passed on.
                val valuesString = values.filterNotNull().joinToString(",")
                valuesString.let {
                    Logger.e("String barcode: $it")
                    imageProxy.close()
                    qrReader.isEnabled = false
                    qrReader.onQrScanned(it)
                }
            }
        }
    }
}
