/*
 * Runnable that stores up to two objects and an int and, when run, makes one deferred call chosen
 * by kind, across camera, location, media listener, DRM, profile-installer, Guava future and
 * navigation callbacks. The constructors only store values. run() casts first and second to the
 * types its branch expects, so a kind paired with the wrong arguments fails with
 * ClassCastException. The navigation constructor sets kind 13, and any kind outside 0 to 12
 * reaches the default branch.
 */
package secret;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Pair;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class CompletionDispatchRunnable implements Runnable {
    // Selects which deferred call run() performs.
    public final int kind;
    /**
     * First argument; its type depends on kind, for example the ExposureControl for kind 0 or the
     * NavOptions for kind 13.
     */
    public final Object first;
    /**
     * Int forwarded by the chosen branch, such as the value given to ExposureCaptureListener, a
     * camera error code, a status, an event flag or a future index.
     */
    public final int index;
    /**
     * Second argument, usually the completer, executor, listener or extras that the branch uses
     * with first.
     */
    public final Object second;

    /**
     * Navigation constructor; kind 13 has no case of its own, so run() handles it in the default
     * branch.
     */
    public CompletionDispatchRunnable(int index, NavOptions navOptions, Navigator.Extras extras) {
        this.kind = 13;
        this.index = index;
        this.first = navOptions;
        this.second = extras;
    }

    /**
     * Stores the four values as given; the caller chooses kind explicitly.
     */
    public CompletionDispatchRunnable(Object first, int index, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    /**
     * Same as the previous constructor, with first and second adjacent in the parameter order.
     */
    public CompletionDispatchRunnable(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean noRunningListener = true;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ExposureControl exposureControl = (ExposureControl) first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                // An inactive control resets the stored exposure compensation to 0 under the state
                // lock and passes the completer to failWithCancellation instead of applying the
                // value.
                if (!exposureControl.d) {
                    ExposureStateHolder exposureState = exposureControl.b;
                    synchronized (exposureState.lock) {
                        exposureState.exposureCompensation = 0;
                    }
                    ComposeUtils.failWithCancellation("Camera is not active.", completer);
                } else {
                    // After a() runs, both checks require that no completer and no capture
                    // listener is still registered; a leftover one makes checkState throw
                    // IllegalStateException.
                    exposureControl.a();
                    Preconditions.checkState(exposureControl.e == null, "mRunningCompleter should be null when starting set a new exposure compensation value");
                    if (exposureControl.f != null) {
                        noRunningListener = false;
                    }
                    Preconditions.checkState(noRunningListener, "mRunningCaptureResultListener should be null when starting set a new exposure compensation value");
                    ExposureCaptureListener exposureCaptureListener = new ExposureCaptureListener(this.index, completer);
                    // The listener and completer are stored on the control before the listener is
                    // added to the camera control and j() is called.
                    exposureControl.f = exposureCaptureListener;
                    exposureControl.e = completer;
                    Camera2CameraControlImpl camera2CameraControlImpl = exposureControl.a;
                    camera2CameraControlImpl.a(exposureCaptureListener);
                    camera2CameraControlImpl.j();
                }
                return;
            // Kinds 1 and 2 pass the session and sequence id, or the device and error code, to the
            // callback held by first.
            case 1:
                ((androidx.camera.camera2.internal.compat.a_2) first).a.onCaptureSequenceAborted((CameraCaptureSession) second, this.index);
                return;
            case 2:
                ((CameraStateCallbackWrapper) first).callback.onError((CameraDevice) second, this.index);
                return;
            case 3:
                StatusCallbackTransport statusTransport = (StatusCallbackTransport) first;
                Executor executor = (Executor) second;
                int status = this.index;
                // The status is delivered only if the transport's executor is still the one this
                // task carries; otherwise the call is dropped silently.
                if (statusTransport.executor == executor) {
                    statusTransport.callback.onStatusChanged(status);
                    return;
                }
                return;
            case 4:
                MiscHelpers.checkNotNull(first);
                throw null;
            case 5:
                androidx.core.location.d fixTransport = (androidx.core.location.d) first;
                Executor fixExecutor = (Executor) second;
                int firstFixMillis = this.index;
                // Same executor check as kind 3: a first-fix time reaches the callback only while
                // the transport's b field still holds this executor.
                if (fixTransport.b == fixExecutor) {
                    fixTransport.a.onFirstFix(firstFixMillis);
                    return;
                }
                return;
            case 6:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) first;
                ListenerSet.Event event = (ListenerSet.Event) second;
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    androidx.media3.common.util.e holder = (androidx.media3.common.util.e) it.next();
                    // Holders with d set are skipped. Each other holder records the event flag
                    // unless it is -1, sets c, then receives the event; with index -1 the event is
                    // delivered but no flag is added.
                    if (!holder.d) {
                        int eventFlag = this.index;
                        if (eventFlag != -1) {
                            holder.b.add(eventFlag);
                        }
                        holder.c = true;
                        event.invoke(holder.a);
                    }
                }
                return;
            case 7:
                // The Pair holds the window index and media period id, which are passed with the
                // int to the parent's DRM listener.
                DrmErrorReporter drmErrorReporter = (DrmErrorReporter) first;
                Pair pair = (Pair) second;
                drmErrorReporter.parent.drmEventListener.onDrmSessionAcquired(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, this.index);
                return;
            case 8:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) first;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) second;
                // Both overloads are called in order, the two-argument one first, then the one
                // taking the int.
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.index);
                return;
            // Kinds 9 and 10 report a result code and data object to a profile-installer
            // diagnostics callback.
            case 9:
                ((DeviceProfileWriter) first).c.onResultReceived(this.index, second);
                return;
            case 10:
                ((ProfileInstaller.DiagnosticsCallback) first).onResultReceived(this.index, second);
                return;
            case 11:
                com.google.common.util.concurrent.s aggregateFuture = (com.google.common.util.concurrent.s) first;
                ListenableFuture listenableFuture = (ListenableFuture) second;
                int futureIndex = this.index;
                Logger logger = com.google.common.util.concurrent.s.o;
                try {
                    // A cancelled input clears field l and cancels the aggregate without
                    // interrupting it; otherwise the index and input go to method l. The finally
                    // block calls m(null) on both paths, even if those calls throw.
                    if (listenableFuture.isCancelled()) {
                        aggregateFuture.l = null;
                        aggregateFuture.cancel(false);
                    } else {
                        aggregateFuture.l(futureIndex, listenableFuture);
                    }
                    return;
                } finally {
                    aggregateFuture.m(null);
                }
            case 12:
                // Kind 12 hands the list and index to ListIndexDispatcher.dispatch.
                ListIndexDispatcher.dispatch((ListIndexDispatcher) first, (ImmutableList) second, this.index);
                return;
            default:
                // Reached for kind 13 and for any kind below 0 or above 12.
                NavOptions navOptions = (NavOptions) first;
                Navigator.Extras extras = (Navigator.Extras) second;
                NavigationController.h(this.index, navOptions, extras);
                return;
        }
    }
}
