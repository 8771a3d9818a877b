package backend

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.QrCodeReaderComponent
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import secret.BarcodeScanSuccessListener

/**
 * The phone's back camera, which Robolectric lacks (CameraX finds none, "Cams:0"): Camera2 reports it, so CameraX
 * binds the app's preview and frame analysis to it. It shows no picture.
 */
fun installCamera(context: Context) {
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
    shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
    shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
    val sizes = StreamConfigurationMapBuilder.newBuilder()
    for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) sizes.addOutputSize(ImageFormat.PRIVATE, size).addOutputSize(ImageFormat.YUV_420_888, size)
    shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
    shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
}

/**
 * Shows the open QR scanner a code holding [text], in place of the camera's frame and ML Kit's reading of it: the app's
 * reader bound to the camera (the analyzer of its frame analysis) gets the decoded code through
 * BarcodeScanSuccessListener, as ML Kit's result reaches it.
 */
fun showCode(context: Context, text: String) {
    val provider = ProcessCameraProvider.getInstance(context).get()
    val cameras = provider.field("lifecycleCameraProvider")!!.field("lifecycleCameraRepository")!!.field("mCameraMap") as Map<*, *>
    val reader = cameras.values.filterIsInstance<LifecycleCamera>().flatMap { it.useCases }.filterIsInstance<ImageAnalysis>()
        .map { it.field("mSubscribedAnalyzer") }.filterIsInstance<QrCodeReaderComponent>().lastOrNull { it.isEnabled }
        ?: error("no QR scanner is open")
    val frame = Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { _, _, _ -> null } as ImageProxy
    val code = Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) {
            "getFormat" -> Barcode.FORMAT_QR_CODE
            "getValueType" -> Barcode.TYPE_TEXT
            "getRawValue", "getDisplayValue" -> text
            "getRawBytes" -> text.toByteArray()
            else -> null
        }
    } as BarcodeSource
    BarcodeScanSuccessListener(frame, reader).onSuccess(listOf(Barcode(code)))
}

private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
