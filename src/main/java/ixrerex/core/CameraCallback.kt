/*
 * Receives camera events: start, preview ready, failure, flash support changes and preview frame
 * bytes.
 */
package ixrerex.core

import com.ixrerex.commons.camera.PreviewProperties

interface CameraCallback {

  fun onCameraStarted()

  fun onPreviewReady(properties: PreviewProperties)

  fun onCameraFailure(t: Throwable?)

  fun onFlashStateChanged(isFlashSupported: Boolean)

  fun onPreviewFrame(data: ByteArray?)
}
