/*
 * Runs one of many small deferred jobs, picked by the integer kind, against the target object with
 * the payload, after casting both to the types that kind expects. Kinds 0 to 4 deliver
 * still-capture results and errors to request callbacks. Kind 5 cleans up the camera repository,
 * and kinds 6 to 10 feed observers and futures. Kinds 11 to 20 set up and release preview
 * surfaces, and the remaining kinds cover view tags, fonts, locations, the splash screen, fragment
 * transitions, strict mode and a dispatch queue. Kind 0 chains into kind 2 by building a second
 * instance and handing it to execute. A kind paired with the wrong target or payload fails with
 * ClassCastException at the first cast.
 */
package secret

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.location.Location
import android.util.Log
import android.view.Surface
import android.view.View

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.ImagePipeline
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceProcessorWithExecutor
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.util.Consumer
import androidx.core.util.Preconditions
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue

import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several deferred tasks, chosen by [kind], on [target] with [payload]. */
class CameraTaskRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    /**
     * Builds the kind 1 task. The arguments arrive in the opposite order to the fields, so the
     * holder becomes target and the manager becomes payload.
     */
    constructor(takePictureManager: TakePictureManager, captureRequestHolder: CaptureRequestHolder) :
        this(1, captureRequestHolder, takePictureManager)

    /**
     * Reads the three fields once and switches on kind. Each branch casts target and payload to
     * its own types, and the else branch handles every kind above 28 as well as negative ones.
     */
    override fun run() {
        val kind = this.kind
        val target = this.target
        val then = this.payload
        when (kind) {
            // Kind 0 reports a capture failure. The holder's request callback must be a
            // CaptureCompleteFuture, or the cast throws.
            0 -> {
                val captureRequestHolder = target as CaptureRequestHolder
                val imageCaptureException = then as ImageCaptureException
                val captureCompleteFuture = captureRequestHolder.requestCallback as CaptureCompleteFuture
                // Throws unless called on the main thread, so this task must be run from a
                // main-thread executor.
                Threads.checkMainThread()
                // If the capture was aborted, the error is dropped and nothing is called.
                if (!captureCompleteFuture.aborted) {
                    // The captured-image stage must already have finished before the final result
                    // is reported. Otherwise checkState throws IllegalStateException with this
                    // message.
                    Preconditions.checkState(
                        captureCompleteFuture.captureFuture.isDone(),
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    // The capture is marked complete before the error is passed on, and the
                    // main-thread check repeats after this call.
                    captureCompleteFuture.markComplete()
                    Threads.checkMainThread()
                    val takePictureRequest = captureCompleteFuture.request
                    // The error is not delivered inline. A kind 2 task carrying the request and
                    // the exception is passed to execute on whatever a() returns, and the callback
                    // runs from there.
                    takePictureRequest
                        .a()
                        .execute(
                            CameraTaskRunnable(
                                2,
                                takePictureRequest,
                                imageCaptureException
                            )
                        )
                }
            }
            // Kind 1 hands the capture request holder to a consumer reached through the manager's
            // image pipeline, on the main thread.
            1 -> {
                val takePictureManager = then as TakePictureManager
                val captureRequestHolder = target as CaptureRequestHolder
                val imagePipeline: ImagePipeline = takePictureManager.b
                Threads.checkMainThread()
                imagePipeline.f.e.accept(captureRequestHolder)
            }
            // Kind 2 routes a capture error to exactly one callback, with d() used as the
            // in-memory callback and f() as the on-disk one.
            2 -> {
                val takePictureRequest = target as TakePictureRequest
                val imageCaptureException = then as ImageCaptureException
                val hasInMemoryCallback: Boolean = takePictureRequest.d() != null
                val hasOnDiskCallback: Boolean = takePictureRequest.f() != null
                // Only d() set: the error goes to d(). Only f() set: the first test fails, the
                // guard passes and f() gets the error.
                if (hasInMemoryCallback && !hasOnDiskCallback) {
                    val onErrorCallback = takePictureRequest.d()
                    Objects.requireNonNull(onErrorCallback)
                    onErrorCallback.onError(imageCaptureException)
                } else {
                    // This guard throws IllegalStateException when both callbacks are set (true,
                    // true) and when neither is set (false, false).
                    if (!hasOnDiskCallback || hasInMemoryCallback) {
                        throw IllegalStateException("One and only one callback is allowed.")
                    }
                    val onDiskCallback = takePictureRequest.f()
                    Objects.requireNonNull(onDiskCallback)
                    onDiskCallback.onError(imageCaptureException)
                }
            }
            // Kind 3 reports a saved image's output file results to the on-disk callback.
            // requireNonNull throws NullPointerException if the callback or the results are null.
            3 -> {
                val takePictureRequest = target as TakePictureRequest
                val outputFileResults = then as ImageCapture.OutputFileResults
                val onDiskCallback = takePictureRequest.f()
                Objects.requireNonNull(onDiskCallback)
                Objects.requireNonNull(outputFileResults)
                onDiskCallback.onImageSaved(outputFileResults)
            }
            // Kind 4 hands the captured ImageProxy to the in-memory callback, with the same null
            // checks on the callback and the image.
            4 -> {
                val takePictureRequest = target as TakePictureRequest
                val imageProxy = then as ImageProxy
                val inMemoryCallback = takePictureRequest.d()
                Objects.requireNonNull(inMemoryCallback)
                Objects.requireNonNull(imageProxy)
                inMemoryCallback.onCaptureSuccess(imageProxy)
            }
            // Kind 5 removes a camera from the repository's collection c while holding lock a, so
            // the removal and the empty check happen as one step.
            5 -> {
                val cameraRepository = target as CameraRepository
                val cameraInternal = then as CameraInternal
                synchronized(cameraRepository.a) {
                    cameraRepository.c.remove(cameraInternal)
                    // Only when the last camera has gone are e.set(null) called and e and d
                    // cleared. checkNotNull throws if e is already null by the time this branch
                    // runs.
                    if (cameraRepository.c.isEmpty()) {
                        Preconditions.checkNotNull(cameraRepository.e)
                        cameraRepository.e.set(null)
                        cameraRepository.e = null
                        cameraRepository.d = null
                    }
                }
            }
            // Kind 6 reads the constant observable's stored value with get() and gives it to the
            // observer. An ExecutionException or InterruptedException from get() goes to onError
            // instead.
            6 -> {
                val constantObservable = target as ConstantObservable<Any?>
                val observer = then as Observable.Observer<Any?>
                try {
                    observer.onNewData(constantObservable.a.get())
                } catch (executionException: ExecutionException) {
                    observer.onError(executionException)
                } catch (interruptedException: InterruptedException) {
                    observer.onError(interruptedException)
                }
            }
            // Kind 7 waits on the surface's future e. After get() returns, it calls a() with the
            // decremented static counter k, the current counter j and a termination reason.
            7 -> {
                val deferrableSurface = target as DeferrableSurface
                val stackTrace = then as String
                try {
                    deferrableSurface.e.get()
                    deferrableSurface.a(
                        DeferrableSurface.k.decrementAndGet(),
                        DeferrableSurface.j.get(),
                        "Surface terminated"
                    )
                } catch (exception: Exception) {
                    // If get() throws, the stack trace passed as payload is logged. Then an
                    // IllegalArgumentException is thrown that wraps the cause and reports the
                    // closed flag c and value b, both read under lock a.
                    Logger.e(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace
                    )
                    synchronized(deferrableSurface.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                deferrableSurface,
                                java.lang.Boolean.valueOf(deferrableSurface.c),
                                deferrableSurface.b
                            ),
                            exception
                        )
                    }
                }
            }
            // Kind 8 detaches the observer wrapper from the observable's LiveData.
            8 -> {
                val liveDataObservable = target as LiveDataObservable<Any?>
                val liveDataObserver = then as androidx.camera.core.impl.g<Any?>
                liveDataObservable.a.removeObserver(liveDataObserver)
            }
            // Kind 9 settles a completer from the LiveData's current Result. It sets an exception
            // if no value has been posted yet, the value if the Result succeeded, and the stored
            // error otherwise.
            9 -> {
                val liveDataObservable = target as LiveDataObservable<Any?>
                val completer = then as CallbackToFutureAdapter.Completer<Any?>
                val result =
                    liveDataObservable.a.value as LiveDataObservable.Result<Any?>?
                if (result == null) {
                    completer.setException(
                        IllegalStateException("Observable has not yet been initialized with a value.")
                    )
                } else if (result.completedSuccessfully()) {
                    completer.set(result.getValue())
                } else {
                    // A failed Result must carry an error, or checkNotNull throws before the
                    // completer is touched.
                    Preconditions.checkNotNull(result.getError())
                    completer.setException(result.getError())
                }
            }
            // Kind 10 forwards a Result to observer b only while flag a reads true. Otherwise the
            // result is dropped without any call.
            10 -> {
                val liveDataObserver = target as androidx.camera.core.impl.g<Any?>
                val result = then as LiveDataObservable.Result<Any?>
                if (liveDataObserver.a.get()) {
                    if (result.completedSuccessfully()) {
                        liveDataObserver.b.onNewData(result.getValue())
                    } else {
                        // A failed Result without an error throws here, and onError is not
                        // reached.
                        Preconditions.checkNotNull(result.getError())
                        liveDataObserver.b.onError(result.getError())
                    }
                }
            }
            // Kind 11 requests the output's Surface on executor c with a kind 1
            // SurfaceOutputCallback. The returned future is stored in map h, keyed by the output.
            11 -> {
                val defaultSurfaceProcessor = target as DefaultSurfaceProcessor
                val surfaceOutput = then as SurfaceOutput
                val callbackToFutureAdapterFuture = surfaceOutput.getSurface(
                    defaultSurfaceProcessor.c,
                    SurfaceOutputCallback(1, defaultSurfaceProcessor, surfaceOutput)
                )
                defaultSurfaceProcessor.h.put(surfaceOutput, callbackToFutureAdapterFuture)
            }
            // Kind 12 creates a SurfaceTexture on the processor's texture, provides a Surface over
            // it to the request, and then starts frame callbacks.
            12 -> {
                val defaultSurfaceProcessor = target as DefaultSurfaceProcessor
                val surfaceRequest = then as SurfaceRequest
                defaultSurfaceProcessor.i++
                val surfaceTexture =
                    SurfaceTexture(defaultSurfaceProcessor.a.getTextureName())
                // Without this, the texture's buffers keep their default size rather than the
                // requested resolution. For example, a 1280 by 720 request gets 1280 by 720
                // buffers.
                surfaceTexture.setDefaultBufferSize(
                    surfaceRequest.getResolution().getWidth(),
                    surfaceRequest.getResolution().getHeight()
                )
                val surface = Surface(surfaceTexture)
                // SurfaceTextureProvider receives both the texture and the surface, so the two can
                // be handled together once the request is done with them.
                surfaceRequest.provideSurface(
                    surface,
                    defaultSurfaceProcessor.c,
                    SurfaceTextureProvider(defaultSurfaceProcessor, surfaceTexture, surface)
                )
                // The listener is registered only after the surface has been provided. The second
                // argument is the Handler the callbacks are posted on.
                surfaceTexture.setOnFrameAvailableListener(
                    defaultSurfaceProcessor,
                    defaultSurfaceProcessor.d
                )
            }
            // Kind 13 sends an event of code 0, built from the dispatcher, to the Consumer held in
            // the reference. Any other content in the reference fails the cast.
            13 -> {
                val eventDispatcher = target as EventDispatcher
                val atomicReference = then as AtomicReference<*>
                (atomicReference.get() as Consumer<Any?>).accept(
                    SurfaceOutput.Event.of(0, eventDispatcher)
                )
            }
            // Kinds 14 and 15 pass an input request or an output surface straight to the wrapped
            // processor a.
            14 -> {
                val surfaceProcessorWithExecutor = target as SurfaceProcessorWithExecutor
                surfaceProcessorWithExecutor.a.onInputSurface(then as SurfaceRequest)
            }
            15 -> {
                val surfaceProcessorWithExecutor = target as SurfaceProcessorWithExecutor
                surfaceProcessorWithExecutor.a.onOutputSurface(then as SurfaceOutput)
            }
            // Kind 16 assigns the camera selector to the controller's field a.
            16 -> (target as CameraController).a = then as CameraSelector
            // Kind 17 forwards the surface request to provider p of the callback's field a.
            17 -> {
                val previewCallback = target as androidx.camera.view.d
                val surfaceRequest = then as SurfaceRequest
                previewCallback.a.p.onSurfaceRequested(surfaceRequest)
            }
            // Kind 18 swaps in a new request, records its resolution as the target size and clears
            // the provided flag.
            18 -> {
                val surfaceViewImpl = target as androidx.camera.view.h
                val surfaceRequest = then as SurfaceRequest
                val surfaceViewDelegate = surfaceViewImpl.f
                // The previous request is closed before it is replaced.
                surfaceViewDelegate.closeCurrentRequest()
                surfaceViewDelegate.surfaceRequest = surfaceRequest
                val resolution = surfaceRequest.getResolution()
                surfaceViewDelegate.targetSize = resolution
                surfaceViewDelegate.surfaceProvided = false
                // If no surface can be supplied yet, the holder is fixed to the request's
                // resolution and the request stays pending until a new surface is created.
                if (!surfaceViewDelegate.tryToComplete()) {
                    Logger.d("SurfaceViewImpl", "Wait for new Surface creation.")
                    surfaceViewDelegate.owner.e.getHolder().setFixedSize(
                        resolution.getWidth(),
                        resolution.getHeight()
                    )
                }
            }
            // Kind 19 releases a surface request and completes any pending callback.
            19 -> {
                val textureViewImpl = target as androidx.camera.view.j
                val surfaceRequest = then as SurfaceRequest
                val currentRequest = textureViewImpl.h
                // The identity check means that releasing an older request cannot clear a newer
                // current one. Callback l is completed and cleared either way.
                if (currentRequest != null && currentRequest === surfaceRequest) {
                    textureViewImpl.h = null
                    textureViewImpl.g = null
                }
                val pendingCallback = textureViewImpl.l
                if (pendingCallback != null) {
                    pendingCallback.complete()
                    textureViewImpl.l = null
                }
            }
            // Kind 20 reports the texture's latest frame timestamp to the listener.
            20 -> {
                val onFrameUpdateListener = target as PreviewView.OnFrameUpdateListener
                onFrameUpdateListener.onFrameUpdate((then as SurfaceTexture).getTimestamp())
            }
            // Kind 21 stamps every view with the current nanoTime under tag id p and clears tag id
            // q. Either pass is skipped when its id is -1, and an empty array changes nothing.
            21 -> {
                val viewTransition = target as ViewTransition
                val views =
                    then as Array<View>
                var index: Int = 0
                if (viewTransition.p != -1) {
                    val length = views.size
                    while (index < length) {
                        views[index].setTag(viewTransition.p, System.nanoTime())
                        index++
                    }
                }
                if (viewTransition.q != -1) {
                    val length2 = views.size
                    index = 0
                    while (index < length2) {
                        views[index].setTag(viewTransition.q, null)
                        index++
                    }
                }
            }
            // Kind 22 delivers the loaded typeface to the font callback.
            22 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(then as Typeface)
            }
            // Kind 23 sends a batch of locations to the listener. Nothing happens if no listener
            // holder is set.
            23 -> {
                val locationProxy = target as LocationProxy
                val locations =
                    then as List<Location>
                val listenerHolder = locationProxy.listenerHolder
                if (listenerHolder != null) {
                    listenerHolder.listener.onLocationChanged(locations)
                }
            }
            // Kind 24 is the same as kind 23 but sends a single location.
            24 -> {
                val locationProxy = target as LocationProxy
                val location =
                    then as Location
                val listenerHolder = locationProxy.listenerHolder
                if (listenerHolder != null) {
                    listenerHolder.listener.onLocationChanged(location)
                }
            }
            // Kind 25 brings the splash view to the front before the exit listener receives the
            // provider.
            25 -> {
                val splashScreenViewProvider =
                    target as SplashScreenViewProvider
                val exitAnimationListener = then as SplashScreen.OnExitAnimationListener
                splashScreenViewProvider.view.bringToFront()
                exitAnimationListener.onSplashScreenExit(splashScreenViewProvider)
            }
            // Kind 26 calls a() on the transition info. It then logs the operation's completion
            // only when FragmentManager logging is enabled at level 2.
            26 -> {
                val transitionInfo = target as androidx.fragment.app.e
                val operation = then as SpecialEffectsController.Operation
                transitionInfo.a()
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation " + operation + " has completed"
                    )
                }
            }
            // Kind 27 passes the violation to the policy's listener.
            27 -> {
                val violation = then as Violation
                val policy =
                    target as FragmentStrictMode.Policy
                policy.listener.onViolation(violation)
            }
            // Kind 28 logs the violation against the fragment name and then throws it, so this
            // kind always ends with an exception.
            28 -> {
                val violation = then as Violation
                val fragmentName = target as String
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in " + fragmentName,
                    violation
                )
                throw violation
            }
            else -> {
                // Any other kind offers the runnable to queue d. If the queue refuses it,
                // IllegalStateException is thrown before draining. Otherwise drainQueue runs.
                val dispatchQueue = target as DispatchQueue
                val runnable = then as Runnable
                if (!dispatchQueue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }
                dispatchQueue.drainQueue()
            }
        }
    }
}
