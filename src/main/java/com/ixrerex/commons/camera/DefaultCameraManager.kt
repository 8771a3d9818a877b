package com.ixrerex.commons.camera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.Camera.AutoFocusCallback
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.Parameters
import android.hardware.Camera.PreviewCallback
import android.os.Build
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.View.OnTouchListener
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.sdk.enums.IxrerexCameraFacing
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ixrerex.core.CameraCallback
import ixrerex.core.CameraController2

class DefaultCameraManager : CameraController2, PreviewCallback, View.OnClickListener,
    OnTouchListener {
    private var camera: Camera? = null

    /**
     * Single thread executor which is used to open, configure, stop and release
     * the camera without blocking the main UI thread.
     */
    override var executorService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Guards access to the camera instance and its callback buffer.
     */
    private val lock = Any()

    /**
     * Index of the camera to open.
     */
    private var cameraId = 0

    /**
     * Defined buffer that will be used by camera (if supported).
     */
    private var callbackBuffer: ByteArray? = null

    /**
     * Flashlight state: True if it's on, false - otherwise.
     */
    override var isFlashOn = false

    /**
     * Returns true if upcoming or already started camera will be front facing
     */
    override var isFrontFacing = false

    /**
     * Tracks whether the camera preview is running.
     */
    override var inPreview = false

    /**
     * State of the preview: paused or not.
     */
    override var isPausePreview = false

    /**
     * This instance is used to track rotation events received from the device.
     */
    override var rotationManager = DeviceRotationManager()
    override var previewSize = Size(0, 0)
    override var textureView: TextureView? = null
    override var cameraCallback: CameraCallback? = null

    /**
     * This listener is being called when user used manual focus and
     * had finished his actions.
     */
    private val autoFocusCallback = AutoFocusCallback { success, camera ->
        focusing = false
    }

    /**
     * Some cameras have limitation for setting parameters while preview is running:
     * - false means that there's no current focus operation
     * - true means that autofocus is in progress
     */
    override var focusing = false
    override var requestedSize: Size? = null
    override var previewProperties = PreviewProperties()

    /**
     * Returns flag which indicates if current camera has more then one camera device available.
     *
     * @return - True if current device has multiple cameras. False - otherwize.
     */
    override val hasMultipleCameras: Boolean
        get() = Camera.getNumberOfCameras() > 1

    /**
     * Sets camera facing for upcoming camera usage and restarts the camera
     * if it is already running.
     *
     * @param frontFacing - front camera when true and back camera when false
     */
    override fun setCameraFacing(frontFacing: Boolean) {
        cameraId = 0
        val info = CameraInfo()
        val numCameras = Camera.getNumberOfCameras()
        // Ids whose info cannot be read are skipped. With no match, id 0 is used.
        for (j in 0 until numCameras) {
            try {
                Camera.getCameraInfo(j, info)
            } catch (e: Exception) {
                Log.printStackTrace(e)
                continue
            }
            // Updated for every camera examined, so it ends with the facing of the last id read.
            isFrontFacing = info.facing == CameraInfo.CAMERA_FACING_FRONT
            if (frontFacing && info.facing == CameraInfo.CAMERA_FACING_FRONT
                || !frontFacing && info.facing == CameraInfo.CAMERA_FACING_BACK
            ) {
                cameraId = j
                break
            }
        }
        // Restarts only an open, unpaused camera. A paused one uses the new id on its next
        // configure.
        if (!isPausePreview && camera != null) {
            try {
                stopPreview(false)
                destroy()
                reinitCamera()
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
    }

    /**
     * Sets camera facing for upcoming camera usage.
     *
     * @param facing - camera facing to use
     */
    override fun setCameraFacing(facing: IxrerexCameraFacing) {
        cameraId = 0
        val info = CameraInfo()
        val numCameras = Camera.getNumberOfCameras()
        for (j in 0 until numCameras) {
            try {
                Camera.getCameraInfo(j, info)
            } catch (e: Exception) {
                Log.printStackTrace(e)
                // Stops searching at the first id whose info cannot be read, and never restarts
                // the camera.
                break
            }
            isFrontFacing = info.facing == CameraInfo.CAMERA_FACING_FRONT
            if (facing == IxrerexCameraFacing.FRONT && info.facing == CameraInfo.CAMERA_FACING_FRONT
                || facing == IxrerexCameraFacing.BACK && info.facing == CameraInfo.CAMERA_FACING_BACK
            ) {
                cameraId = j
                break
            }
        }
    }

    private fun openCamera(cameraId: Int): Camera? {
        val cameraCount = Camera.getNumberOfCameras()
        // Out-of-range ids store 0 in the field.
        if (cameraCount <= 0 || cameraId >= cameraCount) {
            this.cameraId = 0
        } else {
            this.cameraId = cameraId
        }
        val cameraInfo = CameraInfo()
        try {
            Camera.getCameraInfo(cameraId, cameraInfo)
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
        isFrontFacing = cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT
        val startTime = System.currentTimeMillis()
        var generatedException: Throwable? = null
        var camera: Camera? = null
        // retry opening the camera for up to two seconds
        while (camera == null && System.currentTimeMillis() - startTime <= 2000) {
            try {
                camera = Camera.open(cameraId)
            } catch (e: Throwable) {
                generatedException = e
            }
        }
        if (camera == null && generatedException != null) {
            // Failure is posted to the view's thread, and is not reported at all when textureView
            // is null.
            textureView?.post { cameraCallback?.onCameraFailure(generatedException) }
        }
        return camera
    }

    /**
     * Opens the camera for the current camera id, turns the flash on if requested
     * and reports whether the flash is supported.
     */
    private fun initCamera() {
        synchronized(lock) {
            camera = openCamera(cameraId)
        }
        val flashSupported = isFlashSupported
        // isFlashSupported reads the camera just opened, so this must follow the open.
        if (flashSupported && enableFlashOnStart) {
            setFlash(true)
        }
        if (camera != null) {
            textureView?.post { cameraCallback?.onFlashSupported(flashSupported) }
        }
    }

    private fun configureCamera(surface: SurfaceTexture?, width: Int, height: Int, screenPortrait: Boolean, displayRotation: Int) {
        synchronized(lock) {
            if (camera == null) return
            try {
                camera!!.setPreviewTexture(surface)
            } catch (throwable: Throwable) {
                Log.e(TAG, "Exception in setPreviewTexture()", throwable)
            }
            // Focus, metering and preview size are all set on this copy. They take effect only
            // when it is assigned back below.
            val parameters = camera!!.parameters
            applyFocusMode(parameters, FALLBACK_AUTO_FOCUS_LIST.contains(Build.MODEL))
            // Also sets previewSize, which the callback buffer and previewProperties.camera depend
            // on, so it must run first.
            val matrix = computePreviewMatrix(parameters, width, height, screenPortrait)

            val info = CameraInfo()
            try {
                Camera.getCameraInfo(cameraId, info)
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
            previewProperties.orientation = calculateCameraRotation(info, displayRotation)
            camera?.setDisplayOrientation(previewProperties.orientation)
            camera?.parameters = parameters
            previewProperties.sensorRotation = info.orientation
            previewProperties.surface = Size(width, height)
            previewProperties.camera =
                Size(previewSize.width, previewSize.height)
            previewProperties.frontFacing = isFrontFacing
            previewProperties.previewFormat = parameters.previewFormat
            previewProperties.isPortrait = screenPortrait
            previewProperties.maxFps =
                camera?.parameters?.previewFrameRate ?: 0
            // Invoked on the executor thread. The transform is posted to the view's thread.
            cameraCallback?.onPreviewReady(previewProperties)
            textureView?.post { textureView?.setTransform(matrix) }
        }
    }

    private fun applyFocusMode(parameters: Camera.Parameters, simpleFocus: Boolean) {
        val supportedFocusModes = parameters.supportedFocusModes
        // Continuous modes need no explicit autoFocus call. Models in FALLBACK_AUTO_FOCUS_LIST
        // skip them.
        if (!simpleFocus && supportedFocusModes.contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.focusMode =
                Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            manualFocusEnabled = false
        } else if (!simpleFocus && supportedFocusModes.contains(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.focusMode = Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            manualFocusEnabled = false
        } else if (supportedFocusModes.contains(Parameters.FOCUS_MODE_AUTO)) {
            parameters.focusMode =
                Parameters.FOCUS_MODE_AUTO
            // Auto and macro only focus on request, so requestFocus must call autoFocus.
            manualFocusEnabled = true
        } else if (supportedFocusModes.contains(Parameters.FOCUS_MODE_MACRO)) {
            parameters.focusMode =
                Parameters.FOCUS_MODE_MACRO
            // If no listed mode is supported, both focusMode and manualFocusEnabled keep their
            // previous values.
            manualFocusEnabled = true
        }
    }

    private fun computePreviewMatrix(
        parameters: Camera.Parameters,
        width: Int,
        height: Int,
        screenPortrait: Boolean
    ): Matrix {
        previewSize = if (requestedSize != null) {
            selectPreviewSize(parameters)
        } else {
            selectDefaultPreviewSize(parameters)
        }
        val surfaceRatio: Float
        // Always the long side over the short side, so the ratio is at least 1 whatever the
        // orientation.
        if (width > height) {
            surfaceRatio = width.toFloat() / height
        } else {
            surfaceRatio = height.toFloat() / width
        }

        // Center metering
        try {
            // A key set by name rather than through a typed setter, and any failure is ignored.
            parameters["metering"] = "center"
        } catch (e: Exception) {
            // ignore if something went wrong
        }

        // setting preview parameters on camera
        val cameraInputRatio = previewSize.width.toFloat() / previewSize.height
        parameters.setPreviewSize(previewSize.width, previewSize.height)
        var newWidth = 0
        var newHeight = 0
        var scaleX = 1f
        var scaleY = 1f
        // so, when camera input size is a square, no matter what the screen size is,
        // we will always fill it with the biggest size possible to leave no black areas
        // on the screen and keep full camera view
        if (cameraInputRatio == 1f) {
            previewProperties.preview =
                Size(previewSize.width, previewSize.height)
            // Example: surface 1080x1920 gives biggestSide 1920, so scaleX 1920 / 1080 ≈ 1.778 and
            // scaleY 1.
            val biggestSide = if (width > height) width else height
            newWidth = biggestSide
            newHeight = biggestSide
            scaleX = biggestSide.toFloat() / width
            scaleY = biggestSide.toFloat() / height
        } else if (screenPortrait) {
            // In portrait the sensor's width and height are swapped so the preview size matches
            // the upright view.
            previewProperties.preview =
                Size(previewSize.height, previewSize.width)
            // camera view is more "tall" then device view, so camera view have to be scaled
            // by the width of the device
            if (cameraInputRatio >= surfaceRatio) {
                newWidth = width
                newHeight = (newWidth * cameraInputRatio).toInt()
                scaleX = 1f
                scaleY = newHeight.toFloat() / height
            } else if (cameraInputRatio < surfaceRatio) {
                // camera view is more "wide" then device view, so camera view have to be scaled
                // by height of the device
                newHeight = height
                newWidth = (newHeight / cameraInputRatio).toInt()
                scaleX = newWidth.toFloat() / width
                scaleY = 1f
            }
        } else {
            previewProperties.preview =
                Size(previewSize.width, previewSize.height)

            // camera view is less "wide" then device view, so camera view keeps the width
            // of the device and is stretched vertically
            if (cameraInputRatio <= surfaceRatio) {
                newWidth = width
                newHeight = (width / cameraInputRatio).toInt()
                scaleX = 1f
                scaleY = newHeight.toFloat() / height
            } else if (cameraInputRatio > surfaceRatio) {
                // camera view is more "wide" then device view, so camera view keeps the height
                // of the device and is stretched horizontally
                newHeight = height
                newWidth = (cameraInputRatio * height).toInt()
                scaleX = newWidth.toFloat() / width
                scaleY = 1f
            }
        }
        previewProperties.scaledPreview =
            Size(newWidth, newHeight)
        val matrix = Matrix()
        // Scaling about the view centre crops the overflow equally on both sides instead of from
        // one edge.
        matrix.setScale(scaleX, scaleY, width / 2f, height / 2f)
        return matrix
    }

    /**
     * Chooses the largest supported preview size.
     *
     * @param parameters camera parameters for which we want to choose the size
     * @return Default built-in preview size
     */
    private fun selectDefaultPreviewSize(parameters: Camera.Parameters): Size {
        val sizes = parameters.supportedPreviewSizes
        // Needs at least one supported size, since indexing an empty list throws.
        var result = sizes[0]
        if (FALLBACK_PREVIEW_FORMAT_LIST.contains(Build.MODEL) &&
            result.width == 1920 && result.height == 1080
        ) {
            // This removes from the list returned by parameters, and a second entry must exist.
            sizes.removeAt(0)
            result = sizes[0]
        }
        for (size in sizes) {
            // Keeps a size only when it is at least as large in both dimensions, with later equal
            // sizes winning. A list with no such growth keeps the first entry.
            if (size.width >= result.width && size.height >= result.height) {
                result = size
            }
        }
        return Size(result.width, result.height)
    }

    /**
     * This method is used to choose preview size for camera based
     * on requested size only!
     *
     * @param parameters camera parameters for which we want to choose the size
     * @return Preview size chosen for the requested size
     */
    private fun selectPreviewSize(parameters: Camera.Parameters): Size {
        val sizes = parameters.supportedPreviewSizes
        var result = sizes[0]
        val requested = requestedSize
        if (requested != null) {
            for (size in sizes) {
                // A size is skipped only when it is smaller than the request and also smaller than
                // the current result, each in at least one dimension. Any other size replaces the
                // result, so a later size that covers the request wins even if it is smaller than
                // an earlier one.
                if ((size.width < requested.width ||
                            size.height < requested.height) &&
                    (size.width < result.width ||
                            size.height < result.height)
                ) {
                    continue
                }
                result = size
            }
        }
        return Size(result.width, result.height)
    }

    /**
     * Calculates the display orientation of the given camera for the given display rotation.
     */
    fun calculateCameraRotation(info: CameraInfo, displayRotation: Int): Int {
        var degrees = 0
        // Any value other than the four Surface rotations is treated as 0 degrees.
        when (displayRotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var rotation: Int
        if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            // Front example: sensor orientation 270 at ROTATION_0 gives 270, then (360 - 270) %
            // 360 = 90.
            rotation = (info.orientation + degrees) % 360
            rotation = (360 - rotation) % 360 // compensate the mirror
        } else {
            // Back example: sensor orientation 90 at ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
            // The +360 keeps the result non-negative.
            rotation = (info.orientation - degrees + 360) % 360
        }
        return rotation
    }

    /**
     * Method which is used to start camera preview.
     * Even if camera can't start, we should restart it in a proper way.
     */
    override fun startPreview() {
        synchronized(lock) {
            if (camera != null) {
                try {
                    if (callbackBuffer == null &&
                        previewSize.width != 0 &&
                        previewSize.height != 0
                    ) {
                        // NV21 uses 12 bits per pixel, so 1920x1080 needs 1920 * 1080 * 12 / 8 =
                        // 3,110,400 bytes. The buffer is made once and kept until
                        // ReleaseCameraTask clears it.
                        callbackBuffer =
                            ByteArray(previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8)
                    }
                    // With setPreviewCallbackWithBuffer, frames arrive only while a buffer is
                    // queued. This single buffer allows one frame in flight until
                    // addCallbackBuffer() queues it again.
                    camera!!.addCallbackBuffer(callbackBuffer)
                    camera!!.setPreviewCallbackWithBuffer(this@DefaultCameraManager)
                    camera!!.startPreview()
                    inPreview = true
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                    // Queues a release, then a full reopen and configure, on the executor instead of retrying here.
                    destroy()
                    reinitCamera()
                }
            }
            // Cleared even when no camera is open, so a later configure will start the preview.
            isPausePreview = false
        }
    }

    /**
     * Stops camera preview on the camera thread and stores the paused state.
     *
     * @param pause true if the preview should be kept paused
     */
    override fun stopPreview(pause: Boolean) {
        // The task runs later on the executor, but the pause flag is set at once on the caller's
        // thread.
        executorService.submit(StopPreviewTask())
        isPausePreview = pause
    }

    /**
     * Switches to the next available camera.
     */
    override fun changeCamera() {
        try {
            val cameraCount = Camera.getNumberOfCameras()
            if (cameraCount <= 0) return
            // Cycles through ids and wraps to 0 after the last camera.
            if (++cameraId >= cameraCount) {
                cameraId = 0
            }
            stopPreview(false)
            destroy()
            reinitCamera()
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    /**
     * Releases the camera on the camera thread.
     */
    override fun destroy() {
        // Tasks on the single-thread executor run in submission order, so stop, release and
        // reconfigure always follow each other as queued.
        executorService.submit(ReleaseCameraTask())
    }

    /**
     * Accessing camera device is an expensive operation and depending on the device model
     * may lead to unexpected measurements while blocking main UI thread.
     * Since camera may be already created, but we need to restart it - this method
     * runs entire camera initialization on the different thread.
     */
    override fun reinitCamera() {
        val task = ConfigureTask(
            textureView?.surfaceTexture,
            textureView?.width ?: 0,
            textureView?.height ?: 0,
            rotationManager.isScreenPortrait,
            rotationManager.displayRotation
        )
        executorService.submit(task)
    }

    /**
     * This method encapsulates main focus action logic:
     * - does nothing while a focus operation is running
     * - triggers autofocus if a manual focus mode (auto or macro) is used
     * - otherwise adds a focus area based on the given coordinates
     */
    override fun requestFocus(x: Int, y: Int) {
        val width = textureView?.width ?: 0
        val height = textureView?.height ?: 0
        // Maps a 100-pixel square around the touch point into the camera's -1000..1000 area space,
        // e.g. width 1000 and x 500 give left -100 and right 100.
        val left = ((x - 50) / width.toFloat() * 2000 - 1000).toInt()
        val right = ((x + 50) / width.toFloat() * 2000 - 1000).toInt()
        val top = ((y - 50) / height.toFloat() * 2000 - 1000).toInt()
        val bottom = ((y + 50) / height.toFloat() * 2000 - 1000).toInt()
        synchronized(lock) {
            try {
                if (camera == null) return
                // While an autofocus cycle runs, requests are ignored. autoFocusCallback clears
                // the flag when it finishes.
                if (!focusing) {
                    if (manualFocusEnabled) {
                        focusing = true
                        camera!!.autoFocus(autoFocusCallback)
                    } else {
                        val parameters = camera!!.parameters
                        applyFocusArea(
                            parameters,
                            Rect(left, top, right, bottom)
                        )
                        camera!!.parameters = parameters
                    }
                }
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
    }

    private fun applyFocusArea(parameters: Camera.Parameters, area: Rect?) {
        val focusAreas: MutableList<Camera.Area> = ArrayList()
        focusAreas.add(Camera.Area(area, 1))
        // An area is applied only where the camera reports support for at least one. The weight of
        // 1 is irrelevant with a single area.
        if (parameters.maxNumFocusAreas > 0) {
            parameters.focusAreas = focusAreas
        }
        if (parameters.maxNumMeteringAreas > 0) {
            parameters.meteringAreas = focusAreas
        }
    }

    /**
     * Returns true if the opened camera supports torch or on flash mode.
     */
    override val isFlashSupported: Boolean
        get() {
            synchronized(lock) {
                if (camera == null) {
                    return false
                }
                try {
                    val parameters = camera!!.parameters
                    // A null mode list means the camera has no flash control.
                    val flashModes = parameters.supportedFlashModes ?: return false
                    return (flashModes.contains(Parameters.FLASH_MODE_TORCH)
                            || flashModes.contains(Parameters.FLASH_MODE_ON))
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                    return false
                }
            }
        }

    private fun applyFlashMode(params: Camera.Parameters, flashState: Boolean) {
        // Off is chosen whenever any flash mode list exists. For on, torch is preferred over
        // FLASH_MODE_ON.
        if (params.supportedFlashModes != null && !flashState) {
            // Turn OFF flash (if needed)
            params.flashMode = Parameters.FLASH_MODE_OFF
        } else if (params.supportedFlashModes != null && params.supportedFlashModes.contains(
                Parameters.FLASH_MODE_TORCH
            )
        ) {
            // Turn ON in TORCH mode
            params.flashMode = Parameters.FLASH_MODE_TORCH
        } else if (params.supportedFlashModes != null && params.supportedFlashModes.contains(
                Parameters.FLASH_MODE_ON
            )
        ) {
            // Turn ON in fallback mode
            params.flashMode = Parameters.FLASH_MODE_ON
        }
    }

    override fun setFlash(turnFlashOn: Boolean) {
        synchronized(lock) {
            // isFlashOn is left unchanged when there is no camera or no flash support.
            if (camera == null || !isFlashSupported) {
                return
            }
            isFlashOn = turnFlashOn
            try {
                val params = camera!!.parameters
                applyFlashMode(params, turnFlashOn)
                camera!!.parameters = params
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
    }

    /**
     * Calling preview is a method which helps us to extract the data from camera
     * and use it for the image processing purpose.
     */
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        // The array is the single callback buffer and is reused for the next frame.
        if (cameraCallback != null) cameraCallback!!.onPreviewFrame(data)
    }

    /**
     * Simple method to make camera buffer available for use in for camera preview callback.
     *
     * This method must be called before every frame is processed but the caller may be busy
     * on processing the previous frame received from the camera. Therefore call this method
     * when frame is fully process by a caller.
     */
    override fun addCallbackBuffer() {
        synchronized(lock) {
            if (callbackBuffer != null && camera != null) {
                // Requeues the same array passed to onPreviewFrame, so the camera may overwrite it
                // from this point on. The caller must be finished with the frame data first.
                camera!!.addCallbackBuffer(callbackBuffer)
            }
        }
    }

    /**
     * Calls when surface texture size gets changed on the device:
     * - screen orientation
     *
     * In this case the camera gets reconfigured for the new size on the camera thread
     * and the preview is started again unless it is paused.
     */
    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        executorService.submit(
            SurfaceSizeChangeTask(
                surfaceTexture,
                width,
                height,
                rotationManager.isScreenPortrait,
                rotationManager.displayRotation
            )
        )
    }

    /**
     * Called when surface texture gets destroyed on the device.
     *
     * At this point we need to stop preview and release the camera.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // Passing the current pause state leaves it unchanged while the camera is stopped.
        stopPreview(isPausePreview)
        destroy()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        val task = ConfigureTask(
            surfaceTexture, width, height, rotationManager
                .isScreenPortrait, rotationManager.displayRotation
        )
        executorService.submit(task)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // No focus requests while the preview is paused.
        if (isPausePreview) return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Only the initial touch triggers focus.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                requestFocus(x, y)
            }
        }
        // Returning false leaves the event unconsumed, so the click listener still fires.
        return false
    }

    override fun onClick(view: View) {
        focusAtCenter()
    }

    private fun focusAtCenter() {
        requestFocus((textureView?.width ?: 0) / 2, (textureView?.height ?: 0) / 2)
    }

    override fun getImageData(imageData: ImageData) {
        imageData.cameraPosition =
            if (isFrontFacing) ImageData.CameraPosition.FRONT else ImageData.CameraPosition.BACK
        imageData.orientationMode =
            rotationManager.screenOrientation
        // Uses previewProperties.preview, which is already swapped in portrait.
        imageData.imageSize.width = previewProperties.preview.width
        imageData.imageSize.height = previewProperties.preview.height
        imageData.isFlashMode = isFlashOn
    }

    override fun setup(textureView: TextureView, cameraCallback: CameraCallback?) {
        textureView.surfaceTextureListener = this
        // Non-opaque, so the view can be transparent before frames arrive.
        textureView.isOpaque = false
        textureView.setOnClickListener(this)
        textureView.setOnTouchListener(this)
        this.textureView = textureView
        this.cameraCallback = cameraCallback
    }

    override var enableFlashOnStart = false
    override var manualFocusEnabled = false

    private inner class ConfigureTask(
        var surface: SurfaceTexture?,
        var width: Int,
        var height: Int,
        var isPortrait: Boolean,
        var displayRotation: Int
    ) : Runnable {
        override fun run() {
            // The lock is a JVM monitor and therefore reentrant, so initCamera, configureCamera
            // and startPreview can take it again on this thread.
            synchronized(lock) {
                initCamera()
                // configureCamera returns early when opening failed, so no preview is configured
                // or started.
                configureCamera(surface, width, height, isPortrait, displayRotation)
                if (!isPausePreview) {
                    startPreview()
                }
            }
        }
    }

    private inner class SurfaceSizeChangeTask(
        var surface: SurfaceTexture?,
        var width: Int,
        var height: Int,
        var isPortrait: Boolean,
        var displayRotation: Int
    ) : Runnable {
        override fun run() {
            synchronized(lock) {
                // Unlike ConfigureTask, the camera is not reopened. The open one is reconfigured
                // for the new size.
                cameraCallback?.onCameraStarted()
                configureCamera(surface, width, height, isPortrait, displayRotation)
                if (!isPausePreview) {
                    startPreview()
                }
            }
        }
    }

    private inner class StopPreviewTask : Runnable {
        override fun run() {
            // Flash is turned off before the preview stops, while the camera is still open.
            setFlash(false)
            synchronized(lock) {
                if (inPreview && camera != null) {
                    camera!!.stopPreview()
                }
                focusing = false
            }
            inPreview = false
        }
    }

    private inner class ReleaseCameraTask : Runnable {
        override fun run() {
            synchronized(lock) {
                if (camera != null) {
                    camera!!.release()
                }
                // Clearing the buffer forces a new one sized for the next opened camera's preview.
                camera = null
                callbackBuffer = null
                focusing = false
            }
        }
    }

    companion object {
        @JvmStatic
        val TAG = "CameraManager"

        /**
         * Device models on which continuous focus modes are not used.
         */
        @JvmField
        val FALLBACK_AUTO_FOCUS_LIST = listOf(
            "GT-I9100", "SPH-D710", "SGH-T989", "SCH-I605", "SAMSUNG-SGH-I727",
            "GT-I9100G", "SAMSUNG-SGH-I777", "SPH-D710BST", "GT-I9100P",
            "GT-I9100T", "SGH-S959G", "SGH-T989D", "SGH-I727R",
            "GT-I9100M", "SPH-D710VMUB", "SAMSUNG-SGH-T989",
            "SGH-I757M", "SGH-I777", "GT-I9210", "GT-I9105P",
            "GT-I9105", "GT-I9105I", "GT-I9105G", "SAMSUNG-SGH-I717",
            "SGH-T879", "SGH-I717M", "SGH-I717R", "GT-N7000",
            "GT-N7005", "DROIDX"
        )

        /**
         * Device models on which a first supported preview size of 1920x1080 is skipped
         * when choosing the default preview size.
         */
        @JvmField
        val FALLBACK_PREVIEW_FORMAT_LIST = arrayOf("Nexus 7")

        /**
         * Returns whether device has a front-facing camera.
         *
         * @return True if the device has a front-facing camera. False - otherwize
         */
        fun hasFrontFacingCamera(context: Context): Boolean {
            val packageManager = context.packageManager
            return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        }
    }
}
