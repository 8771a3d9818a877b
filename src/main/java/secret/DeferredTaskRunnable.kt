/*
 * Packs many unrelated small jobs into one Runnable: run() switches on taskId and casts target to
 * the type that branch needs, so the pair given to the constructor must match or the cast throws
 * ClassCastException. Each branch acts only through target and then returns, with nothing passed
 * back. Most branches call straight into target; others decrement counters under a lock, release
 * surfaces or sessions, or drive a service through start, run and stop while reporting failures.
 * Any taskId outside 0 to 28, negatives included, falls to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import android.graphics.SurfaceTexture
import android.location.Location
import android.view.Surface
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.paging.LivePagedList
import androidx.room.InvalidationTracker

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Logger
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.androidbrowserhelper.trusted.LauncherActivity
import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.google.firebase.installations.FirebaseInstallations
import com.iproov.sdk.cameray.do__2
import com.journeyapps.barcodescanner.CameraPreview

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level

// Runs one of several small deferred tasks on [target], chosen by [taskId].
class DeferredTaskRunnable(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val connector = target as ServiceConnector
                // Unbinding without a prior bind is rejected; the flag is cleared before
                // unbindService, so running this task a second time throws instead of unbinding
                // again.
                if (!connector.isBound) {
                    throw IllegalStateException("bindService must be called before unbind")
                }
                connector.isBound = false
                connector.context.unbindService(connector)
                return
            }
            1 -> {
                val locationListener = target as LocationUpdateListener
                // The pending update is dropped before the listener is called with a null
                // location.
                locationListener.pendingUpdate = null
                locationListener.onLocationChanged(null as Location?)
                return
            }
            2 -> {
                // 4 is View.INVISIBLE, applied to every view in the list.
                FragmentTransition.setViewVisibility(target as ArrayList<View>, 4)
                return
            }
            3 -> {
                Fragment.a(target as Fragment)
                return
            }
            4 -> {
                val processLifecycleOwner = target as ProcessLifecycleOwner
                // Pause is dispatched before stop, matching the lifecycle order.
                processLifecycleOwner.dispatchPauseIfNeeded()
                processLifecycleOwner.dispatchStopIfNeeded()
                return
            }
            5 -> {
                (target as PendingTask).dispatch()
                return
            }
            6 -> {
                val defaultAnalyticsCollector = target as DefaultAnalyticsCollector
                val eventTime: AnalyticsListener.EventTime = defaultAnalyticsCollector.generateCurrentPlayerMediaPeriodEventTime()
                // The event time is taken before sending, and f.release() runs only after that
                // event has been sent.
                defaultAnalyticsCollector.sendEvent(eventTime, 1028, AnalyticsEventInvoker(eventTime, 5))
                defaultAnalyticsCollector.f.release()
                return
            }
            7 -> {
                val defaultAudioSink = target as DefaultAudioSink
                // Nothing happens below 300000; at or above it, onSilenceSkipped is reported and
                // k0 drops to 0, so another report needs k0 to reach 300000 again.
                if (defaultAudioSink.k0 >= 300000L) {
                    defaultAudioSink.t.onSilenceSkipped()
                    defaultAudioSink.k0 = 0L
                    return
                }
                return
            }
            8 -> {
                val sessionReference = target as androidx.media3.exoplayer.drm.d
                // c guards against running twice: the first run releases the session in b, if any,
                // with a, removes this object from d.m and sets c, and later runs do nothing.
                if (!sessionReference.c) {
                    val drmSession: DrmSession? = sessionReference.b
                    if (drmSession != null) {
                        drmSession.release(sessionReference.a)
                    }
                    sessionReference.d.m.remove(sessionReference)
                    sessionReference.c = true
                    return
                }
                return
            }
            9 -> {
                (target as androidx.media3.exoplayer.drm.b).release(null)
                return
            }
            10 -> {
                val tracker = target as PendingCountTracker
                // All changes happen under tracker.lock, and a closed tracker is left untouched.
                synchronized(tracker.lock) {
                    if (!tracker.isClosed) {
                        tracker.pendingCount--
                        val count = tracker.pendingCount
                        // With pendingCount 1 the decrement gives 0 and onAllCompleted runs once;
                        // another run gives -1, which records an IllegalStateException as failure
                        // instead of completing again. The inner lock is the same object and is
                        // re-entered by the same thread.
                        if (count <= 0) {
                            if (count < 0) {
                                val illegalStateException = IllegalStateException()
                                synchronized(tracker.lock) {
                                    tracker.failure = illegalStateException
                                }
                            } else {
                                tracker.onAllCompleted()
                            }
                        }
                    }
                }
                return
            }
            11 -> {
                val downloadHelper = target as DownloadHelper
                // checkNotNull fails if no callback is set in i, so i must be set before this
                // branch runs.
                val callback = Assertions.checkNotNull(downloadHelper.i)
                callback.onPrepared(downloadHelper)
                return
            }
            12 -> {
                (target as ResourceHolder).release()
                return
            }
            13 -> {
                PreloadMediaSource.a(target as PreloadMediaSource)
                return
            }
            14 -> {
                val compositingVideoSinkProvider = target as CompositingVideoSinkProvider
                compositingVideoSinkProvider.o--
                val pendingCount = compositingVideoSinkProvider.o
                // o drops by one per run: from 1 it becomes 0 and e.a() is called, with e checked
                // to be non-null; above 0 nothing happens; below 0 an IllegalStateException
                // carrying the value is thrown.
                if (pendingCount <= 0) {
                    if (pendingCount >= 0) {
                        Assertions.checkStateNotNull(compositingVideoSinkProvider.e).a()
                        return
                    }
                    throw IllegalStateException(compositingVideoSinkProvider.o.toString())
                }
                return
            }
            15 -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val surface: Surface? = sphericalGLSurfaceView.h
                if (surface != null) {
                    val listeners = sphericalGLSurfaceView.a as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>
                    // Listeners hear about the destroyed surface before it and its texture are
                    // released, so they can stop using it first.
                    for (listener in listeners) {
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val surfaceTexture: SurfaceTexture? = sphericalGLSurfaceView.g
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both references are cleared, so a repeat run finds nothing to notify or release.
                sphericalGLSurfaceView.g = null
                sphericalGLSurfaceView.h = null
                return
            }
            16 -> {
                (target as DefaultTimeBar).d(false)
                return
            }
            17 -> {
                (target as PlayerControlView).k()
                return
            }
            18 -> {
                (target as LivePagedList).d(true)
                return
            }
            19 -> {
                val invalidationTracker = target as InvalidationTracker
                // Clearing h, resetting the trigger state and closing i all happen together under
                // the lock on o.
                synchronized(invalidationTracker.o) {
                    invalidationTracker.h = false
                    invalidationTracker.j.resetTriggerState()
                    val closeable: Closeable? = invalidationTracker.i
                    if (closeable != null) {
                        closeable.close()
                    }
                }
                return
            }
            20 -> {
                val lottieTask = target as LottieTask<*>
                val lottieResult: LottieResult<*>? = lottieTask.d
                // Nothing happens while d is null; a result with a null value goes down the
                // failure path.
                if (lottieResult != null) {
                    if (lottieResult.value != null) {
                        val value = lottieResult.value
                        synchronized(lottieTask) {
                            // The listener list is copied under the task's lock, so a listener
                            // that adds or removes listeners during onResult does not disturb this
                            // loop.
                            val iterator = ArrayList(lottieTask.a).iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as LottieListener<Any?>).onResult(value)
                            }
                        }
                        return
                    }
                    val exception = lottieResult.exception
                    synchronized(lottieTask) {
                        val failureListeners = ArrayList(lottieTask.b)
                        // With no failure listeners the exception is only logged as a warning, not
                        // thrown.
                        if (failureListeners.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                        } else {
                            val iterator = failureListeners.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as LottieListener<Throwable?>).onResult(exception)
                            }
                        }
                    }
                    return
                }
                return
            }
            21 -> {
                val workInitializer = target as WorkInitializer
                workInitializer.d.runCriticalSection(CriticalSectionTask(workInitializer, 0))
                return
            }
            22 -> {
                (target as LauncherActivity).b = true
                return
            }
            23 -> {
                val serviceDelegate = target as ExecutionThreadServiceDelegate
                val abstractExecutionThreadService = serviceDelegate.service as AbstractExecutionThreadService
                // startUp and notifyStarted come first; run() is called only if the service is
                // still running afterwards, and a clean exit ends with shutDown then
                // notifyStopped.
                try {
                    abstractExecutionThreadService.startUp()
                    serviceDelegate.notifyStarted()
                    if (serviceDelegate.isRunning()) {
                        try {
                            abstractExecutionThreadService.run()
                        } catch (runFailure: Throwable) {
                            // If run() throws, shutDown is still tried; its own failure is only
                            // logged, and the service is marked failed with the run() failure, not
                            // the shutDown one.
                            ThrowableUtils.handleCaught(runFailure)
                            try {
                                abstractExecutionThreadService.shutDown()
                            } catch (shutDownFailure: Exception) {
                                ThrowableUtils.handleCaught(shutDownFailure)
                                AbstractExecutionThreadService.b.log(Level.WARNING, "Error while attempting to shut down the service after failure.", shutDownFailure)
                            }
                            serviceDelegate.notifyFailed(runFailure)
                            return
                        }
                    }
                    abstractExecutionThreadService.shutDown()
                    serviceDelegate.notifyStopped()
                    return
                } catch (failure: Throwable) {
                    // Failures from startUp, notifyStarted, the final shutDown or notifyStopped
                    // land here and mark the service failed.
                    ThrowableUtils.handleCaught(failure)
                    serviceDelegate.notifyFailed(failure)
                    return
                }
            }
            24 -> {
                // IOException and RuntimeException from close() are logged at WARNING and
                // swallowed; any other Throwable, such as an Error, still propagates.
                val e: Exception = try {
                    (target as Closeable).close()
                    return
                } catch (ioException: IOException) {
                    ioException
                } catch (runtimeException: RuntimeException) {
                    runtimeException
                }
                ClosingFuture.d.log(Level.WARNING, "thrown by close()", e)
                return
            }
            25 -> {
                (target as Future<*>).cancel(false)
                return
            }
            26 -> {
                val runner = target as ChainedTaskRunner
                // The next task runs whether or not the previous one failed.
                try {
                    // getUninterruptibly keeps waiting through interrupts; CancellationException
                    // is a RuntimeException, so a cancelled previous future is swallowed too.
                    Uninterruptibles.getUninterruptibly(runner.previous)
                } catch (ignored: ExecutionException) {
                } catch (ignored: RuntimeException) {
                } catch (ignored: Error) {
                }
                runner.nextTask.execute()
                return
            }
            27 -> {
                (target as FirebaseInstallations).a(false)
                return
            }
            28 -> {
                do__2.e(target as do__2)
                return
            }
            else -> {
                // Any other taskId lands here; target must be a CaptureResultHolder whose own
                // target is a CameraPreview.
                CameraPreview.a((target as CaptureResultHolder).target as CameraPreview)
                return
            }
        }
    }
}
