/*
 * Contract for a camera host: it receives preview properties, a scan view, errors, flash state and
 * frame bytes, reports preview size, readiness, flash and facings, and starts or stops the camera.
 */
package ixrerex.core

import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.commons.camera.Size
import com.ixrerex.core.views.ScanView
import com.ixrerex.sdk.enums.IxrerexCameraFacing

interface CameraCallbacks {

  fun setPreviewProperties(properties: PreviewProperties)

  fun setScanView(scanView: ScanView?)

  fun onCameraError(t: Throwable?)

  fun setFlashEnabled(enabled: Boolean)

  fun onFrameData(data: ByteArray?)

  fun getPreviewSize(): Size?

  fun isCameraOpen(): Boolean

  fun isCameraReady(): Boolean

  fun startCamera()

  fun stopCamera()

  fun isFlashAvailable(): Boolean

  fun getSupportedFacings(): Array<IxrerexCameraFacing>
}
