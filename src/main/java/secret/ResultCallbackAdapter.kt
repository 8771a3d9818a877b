/*
 * Routes many unrelated AndroidX, CameraX and Play services task callbacks through one class: each
 * callback casts target to the type its branch needs, and the callbacks that switch on kind pick a
 * branch with it. A target that does not match the chosen branch fails with ClassCastException at
 * the cast. The resolver callback stores the future's completer on the target, or hands it to an
 * executor, and returns a label that CallbackToFutureAdapter keeps as the future's tag. The task
 * callbacks pass a Task outcome on to a CompletableDeferred, or parse remote config JSON into
 * shared state with a compare-and-set retry loop.
 */
package secret

import android.content.ClipData
import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.Camera2RequestProcessor
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.SessionProcessorSurface
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.app.SharedElementCallback
import androidx.core.os.CancellationSignal
import androidx.core.util.Preconditions
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener

import biz.eltara.consultoras.yiro.ui.YiroActivity
import biz.eltara.consultoras.yiro.util.Logger

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.`RemoteConfig$fetchAndActivate$1$1$1`
import com.oblavan.capabilities.remoteconfig.`RemoteConfig$fetchAndActivate$1$1$2`
import com.oblavan.capabilities.remoteconfig.data.AppClearData
import com.oblavan.capabilities.remoteconfig.data.AppContent
import com.oblavan.capabilities.remoteconfig.data.AppGeneralConfig
import com.oblavan.capabilities.remoteconfig.data.HomeMetaData
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.remoteconfig.data.remoteAppContent
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.VersionUtils
import com.oblavan.core.utils.security.MigrationConfigModel
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CompletableDeferred

/**
 * Shared callback object: [kind] selects the behaviour of each callback and
 * [target] is the captured object that behaviour works on.
 */
class ResultCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int // 0..22
): ActivityResultCallback<Any?>, CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>,
        ImageAnalysis.Analyzer, Interpolator, SharedElementCallback.OnSharedElementsReadyListener, CancellationSignal.OnCancelListener,
        InputConnectionCompat.OnCommitContentListener, FragmentResultListener, OnCompleteListener<Any?>,
        OnSuccessListener<Any?> {

    /**
     * Kinds 0 and 1 forward the raw result to target as a one-argument function; every other kind
     * treats target as the activity and result as an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> (target as Function1<Any?, Unit>).invoke(result)
            1 -> (target as Function1<Any?, Unit>).invoke(result)
            else -> {
                val activity = target as YiroActivity
                val activityResult = result as ActivityResult
                Logger.e("registerForActivityResult called!")
                // If a biometric callback is waiting, the result goes straight to it; otherwise it
                // is kept in biometricResult on the activity, so the result is not dropped when no
                // callback is set.
                val callback = activity.pendingBiometricCallback
                if (callback != null) {
                    callback.onResult(activityResult)
                } else {
                    activity.biometricResult = activityResult
                }
            }
        }
    }

    /**
     * Ignores kind and always delegates the frame to target, so target must itself be an Analyzer.
     */
    override fun analyze(image: ImageProxy) = (target as ImageAnalysis.Analyzer).analyze(image)

    /**
     * Kind 6 starts a session-processor capture session, kind 14 reads a ready surface result, and
     * kind 22 fills in a provider; any other kind signals STREAMING and returns null.
     */
    override fun apply(result: Any?): Any? = when (kind) {
        6 -> (target as CaptureSession).run {
            // checkArgument throws IllegalArgumentException, so this branch may only run once,
            // while the session is still SESSION_INITIALIZED.
            Preconditions.checkArgument(state == CaptureSessionState.SESSION_INITIALIZED, "Invalid state state:$state")
            val inputSurfaceList = mutableListOf<SessionProcessorSurface>()
            sessionConfig.surfaces.forEach {
                // Every surface in the session config must be a SessionProcessorSurface, because
                // Camera2RequestProcessor is built from that typed list; one plain surface aborts
                // the whole start.
                Preconditions.checkArgument(it is SessionProcessorSurface, "Surface must be SessionProcessorSurface")
                inputSurfaceList.add(it as SessionProcessorSurface)
            }
            val processor = Camera2RequestProcessor(cameraDevice, inputSurfaceList)
            requestProcessor = processor
            // The processor is stored before the session processor is told, and the state moves to
            // ON_CAPTURE_SESSION_STARTED before pending work is replayed, so openPipeline and
            // issueCaptureRequests see the started state.
            sessionProcessor.onCaptureSessionStart(processor)
            state = CaptureSessionState.ON_CAPTURE_SESSION_STARTED
            pendingSessionConfig?.let { openPipeline(it) }
            // pendingCaptureConfigs is cleared before the requests are issued, so a nested call
            // sees nothing pending and the same configs are not sent twice.
            pendingCaptureConfigs?.let {
                val pendingConfigs = listOf(it)
                pendingCaptureConfigs = null
                issueCaptureRequests(pendingConfigs)
            }
            null
        }
        14 -> (target as ImageReaderSurfaceHolder).surfaceResult
        22 -> {
            // The incoming result must be a CameraX and target a Context; only the application
            // context derived from target is stored, and the same object read from
            // ProcessCameraProvider.h is returned.
            val provider = ProcessCameraProvider.h
            provider.f = result as CameraX
            provider.g = ContextUtil.getApplicationContext(target as Context)
            provider
        }
        else -> {
            (target as androidx.camera.view.a_2).a(PreviewView.StreamState.STREAMING)
            null
        }
    }

    /**
     * An exception thrown here makes CallbackToFutureAdapter fail the returned future with it, so
     * the throwing branches below turn into failed futures rather than crashes.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        0 -> (target as ConnectionHolder).run {
            // State 0 queues the completer until the connection settles; state 1 resolves it at
            // once with the connection; states 2 and 3 fail it; any other value is an error.
            when (state) {
                0 -> pendingCompleters.add(completer.retyped())
                // State 1 without a connection counts as inconsistent and fails the future instead
                // of resolving it with null.
                1 -> completer.set(connection ?: throw IllegalStateException("ConnectionHolder state is incorrect."))
                2 -> throw IllegalStateException("Service has been disconnected.")
                // State 3 rethrows the stored connectionError, so the future fails with the
                // original cause.
                3 -> throw connectionError
                else -> throw IllegalStateException("Connection state is invalid")
            }
            "ConnectionHolder, state = $state"
        }
        1 -> (target as Camera2CameraControlImpl).let {
            // The completer goes to CameraRunnable mode 3, which runs on the executor held in
            // it.b; the label is all this method returns.
            it.b.execute(CameraRunnable(3, it, completer))
            "updateSessionConfigAsync"
        }
        2 -> (target as AePrecaptureController).run {
            val fmControl = cameraControl.getFocusMeteringControl()
            // When fmControl.d is false the completer is failed with "Camera is not active." and
            // no request is sent.
            if (!fmControl.d) {
                if (completer != null) {
                    CompleterUtils.failCompleter("Camera is not active.", completer.retyped())
                }
            } else {
                // Builds a one-shot request on the repeating surface with the focus control's
                // template, carrying only the AE precapture trigger START option.
                val builder = CaptureConfig.Builder()
                builder.setTemplateType(fmControl.n)
                builder.setUseRepeatingSurface(true)
                val builder2 = Camera2ImplConfig.Builder()
                builder2.setCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
                builder.addImplementationOptions(builder2.build())
                // CompleterCaptureCallback resolves the completer from this request's capture
                // result, so the future tracks this trigger alone.
                builder.addCameraCaptureCallback(CompleterCaptureCallback(completer.retyped()))
                val aeConfig = builder.build()
                fmControl.a.e.onCameraControlCaptureRequests(Collections.singletonList(aeConfig))
            }
            // onAePrecaptureStarted is called whether or not the request was sent, including when
            // the camera is inactive.
            callback.onAePrecaptureStarted()
            "AePreCapture"
        }
        3 -> {
            (target as androidx.camera.camera2.internal.b).a = completer.retyped()
            "waitFor3AResult"
        }
        4 -> {
            (target as TorchTask).cameraControl.getTorchControl().a(completer.retyped(), true)
            "TorchOn"
        }
        // The completer goes to CameraRunnable mode 11 on the executor held in it.b; only the
        // label is returned here.
        5 -> (target as androidx.camera.camera2.internal.g).let {
            it.b.execute(CameraRunnable(11, it, completer))
            "cancelFocusAndMetering"
        }
        7 -> (target as WaitForRepeatingRequestStart).let {
            it.d = completer.retyped()
            "WaitForRepeatingRequestStart[$it]"
        }
        8 -> (target as CameraX).let {
            // The completer is passed to CameraRunnable mode 13, which runs on executor it.d once
            // the deinit future finishes, so shutdown completes only after deinit.
            it.a.deinit().addListener(CameraRunnable(13, it, completer), it.d)
            "CameraX shutdownInternal"
        }
        9 -> (target as CaptureProcessorPipeline).run {
            // The completer is stored under closeFutureLock, so any code reading mCloseCompleter
            // under the same lock sees either nothing or the completer.
            synchronized(closeFutureLock) {
                mCloseCompleter = completer.retyped()
            }
            "CaptureProcessorPipeline-close"
        }
        13 -> (target as ProcessingImageReader).run {
            // Same pattern as kind 9: the close completer is published under the reader's lock.
            synchronized(lock) {
                mCloseCompleter = completer.retyped()
            }
            "ProcessingImageReader-close"
        }
        15 -> {
            (target as AtomicReference<Any?>).set(completer)
            "startRecording"
        }
        16 -> {
            (target as CaptureCompleteHolder).captureCompleter = completer.retyped()
            "CaptureCompleteFuture"
        }
        17 -> (target as CameraRepository).let {
            // The deinit completer is published under the repository's lock object.
            synchronized(it.a) {
                it.e = completer.retyped()
            }
            "CameraRepository-deinit"
        }
        18 -> (target as DeferrableSurface).run {
            // The termination completer is published under the surface's own lock; the label
            // includes the surface's toString.
            synchronized(a) {
                d = completer.retyped()
            }
            "DeferrableSurface-termination($target)"
        }
        19 -> (target as LiveDataObservable<*>).let {
            // The completer is handed to the main thread executor; the label records the uptime at
            // fetch time, for example "[fetch@12345]" when the uptime is 12345 ms.
            CameraXExecutors.mainThreadExecutor().execute(ObservableRunnable(9, it, completer))
            "$it [fetch@${SystemClock.uptimeMillis()}]"
        }
        20 -> (target as ListenableFuture<*>).let {
            // Ties the completer to the target future through Futures.a on the direct executor;
            // false is passed through as the first argument.
            Futures.a(false, it, Futures.a, completer, CameraXExecutors.directExecutor())
            "nonCancellationPropagating[$it]"
        }
        21 -> {
            (target as EventDispatcher).run {
                closeCompleter = completer.retyped()
                "SurfaceOutputImpl close future complete"
            }
        }
        else -> (target as androidx.camera.view.j).run { // textureViewImpl
            // Stores the completer in k, an object with a set method on the target.
            k.set(completer.retyped())
            "textureViewImpl_waitForNextFrame"
        }
    }

    /**
     * target is an easing string passed to Easing.getInterpolator; for example, input 0.5f is
     * evaluated as 0.5 and the Double result is narrowed back to Float.
     */
    override fun getInterpolation(input: Float) = Easing.getInterpolator(target as String).get(input.toDouble()).toFloat()

    /**
     * Ignores kind and forwards the key and bundle to target as a two-argument function.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) = (target as Function2<String, Bundle, Unit>).invoke(requestKey, result)

    override fun onSharedElementsReady() {
        // Forwards the signal to target, which must be the platform android.app listener and not
        // the androidx one.
        SharedElementHelper.notifySharedElementsReady(target as android.app.SharedElementCallback.OnSharedElementsReadyListener)
    }

    override fun onCancel() {
        target as LocationListenerHolder
        // The check-and-set under the holder's lock lets only the first cancel run the cleanup; a
        // repeated cancel returns at once.
        synchronized(target) {
            if (target.isCancelled) return
            target.isCancelled = true
        }
        target.callback = null
        // Clears the callback before removing the updates, so a location that arrives during
        // removal finds no callback to call.
        target.locationManager.removeUpdates(target)
        // Removes a pending timeout from the handler and clears the field, so the timeout cannot
        // fire after cancellation.
        target.timeoutRunnable?.let {
            target.handler.removeCallbacks(it)
            target.timeoutRunnable = null
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // Only when the IME grants read URI permission is permission requested; if that request
        // throws, the content is refused with false.
        if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val contentInfo = inputContentInfo.unwrap() as Parcelable
            // Copies the caller's opts into a new Bundle, or starts an empty one, so adding the
            // content info key does not change the caller's bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        // The clip carries the content description and a single item holding the content URI; the
        // link URI and extras travel on the ContentInfoCompat.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // performReceiveContent returns the part it did not consume, so null means the view took
        // all of it and true is returned.
        return ViewCompat.performReceiveContent(view,
            ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfo.linkUri)
                .setExtras(extras)
                .build()
        ) == null
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 0 only closes the ImageProxy when the task ends, whatever its outcome.
            0 -> (target as ImageProxy).close()
            1 -> {
                target as RemoteConfig
                // A failed fetch only logs and leaves state, preferences and globals unchanged.
                if (task.isSuccessful) {
                    try {
                        val updated = task.result as Boolean?
                        com.oblavan.core.logger.Logger.d(target.logTag, "Config params updated: $updated")
                        // The base URL is applied first, so it is updated even if a later parse
                        // throws.
                        target.buildConfig.setBaseUrl(target.remoteConfigClient.getString("app_base_url"))
                        val navigationConfig = target.remoteConfigClient.getString("navigation_config")
                        val countryConfig = target.remoteConfigClient.getString("country_config")
                        val appUpdate = target.remoteConfigClient.getBoolean("app_update")
                        val appUpgrade = target.remoteConfigClient.getBoolean("app_upgrade")
                        val appContentConfig = target.remoteConfigClient.getString("app_content")
                        val homeMetaDataConfig = target.remoteConfigClient.getString("home_metadata_config")
                        val appClearData = target.remoteConfigClient.getString("app_clear_data")
                        val appGeneralConfig = target.remoteConfigClient.getString("app_general_config")
                        val appYiroConfig = target.remoteConfigClient.getString("yiro_config")
                        val appPaymentConfig = target.remoteConfigClient.getString("payment_config")
                        val appPaymentSecret = target.remoteConfigClient.getString("payment_secret")
                        val paymentUrl = target.remoteConfigClient.getString("visa_payment_url")
                        val migrationConfig = target.remoteConfigClient.getString("migration_config")
                        val enableImageOptimizationLibrary = target.remoteConfigClient.getBoolean("image_optimizations")
                        // Country config is parsed here for the filter below and again inside the
                        // loop for the state copy.
                        val countryDataList = GsonInstrumentation.fromJson(Gson(), countryConfig, Array<CountryDataItem>::class.java).asList()
                        val appGeneralConfigData = GsonInstrumentation.fromJson(Gson(), appGeneralConfig, AppGeneralConfig::class.java)

                        // An empty list keeps the previous country list; otherwise only active
                        // entries are kept, so three entries with one inactive leave two.
                        if (countryDataList.isNotEmpty()) {
                            CountryUtils.countryDataList.clear()
                            for (data in countryDataList) {
                                if (data.isActive) {
                                    CountryUtils.countryDataList.add(data)
                                }
                            }
                        }
                        // Global settings are applied before the state update; if a later parse
                        // throws, these stay applied while the state keeps its old value.
                        target.applyGeneralConfig(appGeneralConfigData)
                        VersionUtils.setValuesForUpdate(
                            CommonExtensions.getValueOrFalse(appUpgrade),
                            CommonExtensions.getValueOrFalse(appUpdate)
                        )
                        CountryUtils.setEnableImageOptimizationsRemote(enableImageOptimizationLibrary)
                        val appContent = GsonInstrumentation.fromJson(Gson(), appContentConfig, AppContent::class.java)
                        // Retries until no other writer has replaced the state between the read
                        // and compareAndSet; each retry parses the JSON again from the same
                        // strings.
                        do {
                            val oldConfigData = target.mutableState.value as RemoteConfigData
                            // Fields are passed by position, and the third one is carried over
                            // unchanged from the current state.
                            val newConfigData = oldConfigData.copy(
                                GsonInstrumentation.fromJson(Gson(), navigationConfig, NavigationData::class.java),
                                GsonInstrumentation.fromJson(Gson(), countryConfig, Array<CountryDataItem>::class.java).asList(),
                                oldConfigData.component3(),
                                appUpgrade,
                                appUpdate,
                                appContent,
                                GsonInstrumentation.fromJson(
                                    Gson(),
                                    homeMetaDataConfig,
                                    Array<HomeMetaData>::class.java
                                ).asList(),
                                GsonInstrumentation.fromJson(Gson(), appClearData, AppClearData::class.java),
                                enableImageOptimizationLibrary,
                                GsonInstrumentation.fromJson(Gson(), appYiroConfig, `RemoteConfig$fetchAndActivate$1$1$1`().getType()),
                                appGeneralConfigData,
                                target.remoteConfigClient.getString("app_base_url"),
                                GsonInstrumentation.fromJson(Gson(), appPaymentConfig, `RemoteConfig$fetchAndActivate$1$1$2`().getType()),
                                appPaymentSecret,
                                paymentUrl,
                                GsonInstrumentation.fromJson(Gson(), migrationConfig, MigrationConfigModel::class.java)
                            )
                        } while (!target.mutableState.compareAndSet(oldConfigData, newConfigData))
                        // Runs only after the state swap succeeded, so the global content and the
                        // saved preferences follow a completed update.
                        remoteAppContent = appContent
                        target.appPreferences.saveRemoteConfigData(GsonInstrumentation.toJson(Gson(), target.remoteConfigState.value))
                    } catch (error: Exception) {
                        // Any exception, such as a JSON parse error, is only printed; steps that
                        // ran before it stay applied.
                        error.printStackTrace()
                    }
                } else {
                    com.oblavan.core.logger.Logger.d(target.logTag, "Fetch failed")
                }
            }
            else -> (target as CompletableDeferred<Any?>).run {
                // A non-null exception fails the deferred; otherwise a cancelled task cancels it
                // and a successful one completes it with the task result.
                task.exception.let {
                    when (it) {
                        null -> {
                            if (task.isCanceled) {
                                cancel()
                            } else {
                                complete(task.result)
                            }
                        }
                        else -> {
                            completeExceptionally(it)
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 0 passes target and the result, cast to Boolean?, to RemoteConfigManager.a; any
            // other kind forwards the result to target as a one-argument function.
            0 -> RemoteConfigManager.a(target as RemoteConfigManager, result as Boolean?)
            else -> (target as Function1<Any?, Unit>).invoke(result)
        }
    }
}

/** Hands the completer on with the element type the receiving field or parameter expects. */
@Suppress("UNCHECKED_CAST")
private fun <T> CallbackToFutureAdapter.Completer<*>.retyped(): CallbackToFutureAdapter.Completer<T> =
    this as CallbackToFutureAdapter.Completer<T>
