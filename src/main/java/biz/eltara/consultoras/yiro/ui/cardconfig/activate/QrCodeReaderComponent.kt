/*
 * Reads QR codes from camera frames with an ML Kit scanner limited to the QR format. Frames are
 * dropped until enable is called. After that, each frame's image goes to the scanner, results go
 * to BarcodeScanSuccessListener with this component, and the frame closes when processing
 * completes.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import secret.BarcodeScanSuccessListener
import secret.ModuleInstallCallback

class QrCodeReaderComponent(internal val onQrScanned: (String) -> Unit) : ImageAnalysis.Analyzer {

    private val scanner: BarcodeScanner
    internal var isEnabled = false

    init {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        scanner = BarcodeScanning.getClient(options)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Every branch must close the frame, since an unclosed ImageProxy keeps CameraX from
        // delivering further frames.
        if (isEnabled) {
            imageProxy.image?.let { imageToAnalyze ->
                val image = InputImage.fromMediaImage(
                    imageToAnalyze,
                    imageProxy.imageInfo.rotationDegrees
                )

                // Closing happens on completion rather than on success, so failed scans also
                // release the frame.
                scanner.process(image)
                    .addOnSuccessListener(BarcodeScanSuccessListener(imageProxy,this))
                    .addOnCompleteListener { imageProxy.close() }
            } ?: imageProxy.close()
        } else {
            imageProxy.close()
        }
    }

    fun enable() {
        isEnabled = true
    }
}

/**
 * Checks whether the QR scanner module is available and, separately, requests its deferred
 * install; neither call waits for the other.
 */
fun downloadQRService(context: Context){
    val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    val moduleInstallClient = ModuleInstall.getClient(context)
    val scanner = BarcodeScanning.getClient(options)
    moduleInstallClient
        .areModulesAvailable(scanner)
        .addOnSuccessListener(ModuleInstallCallback())
        .addOnFailureListener(ModuleInstallCallback())

    moduleInstallClient
        .deferredInstall(scanner)
}
