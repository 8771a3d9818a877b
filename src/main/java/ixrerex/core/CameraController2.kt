/*
 * Controls a camera preview drawn into a TextureView, getting the view's surface events as its
 * SurfaceTextureListener. setup binds the view and a CameraCallback; flash, facing, pause state,
 * rotation manager and requested size are then set, and frame data is pulled through getImageData.
 */
package ixrerex.core

import android.view.TextureView
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.sdk.enums.IxrerexCameraFacing

interface CameraController2 : TextureView.SurfaceTextureListener {

  val isFlashOn: Boolean

  val isPausePreview: Boolean

  val focusing: Boolean

  val isFrontFacing: Boolean

  fun isFlashSupported(): Boolean

  fun setEnableFlashOnStart(enable: Boolean)

  fun setup(textureView: TextureView, cameraCallback: CameraCallback?)

  fun setFlash(turnFlashOn: Boolean)

  fun stopPreview(pause: Boolean)

  fun startPreview()

  fun setCameraFacing(frontFacing: Boolean)

  fun addCallbackBuffer()

  fun changeCamera()

  fun getImageData(imageData: ImageData)

  /**
   * Overload of the Boolean setCameraFacing that takes the facing as an IxrerexCameraFacing value.
   */
  fun setCameraFacing(facing: IxrerexCameraFacing)

  val hasMultipleCameras: Boolean

  fun destroy()

  fun setRotationManager(rotationManager: DeviceRotationManager)

  fun setRequestedSize(size: Size?)
}
