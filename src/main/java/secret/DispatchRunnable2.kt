/*
 * Packs 30 unrelated deferred actions behind one Runnable type: 29 numbered branches plus a
 * catch-all. Each branch casts the untyped target itself, so whoever builds an instance must pair
 * each id with an object of that branch's type. The actions cover an activity menu refresh, camera
 * session and surface teardown, image capture completion, and Compose hover, accessibility and
 * text-input work, with a carousel transition as the fallback. Several branches null-check and
 * then clear a field, or check a flag under a lock, so a repeated run does no extra work. The only
 * state is the two constructor fields, which run reads each time.
 */
package secret

import android.os.HandlerThread
import android.view.MotionEvent
import android.view.Surface
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.compat.ApiCompat
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.collection.ArraySet
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.platform.hasPaneTitle
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.InputMethodManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.util.Preconditions
import java.util.concurrent.ExecutorService

// Runs one of several small tasks on target, chosen by classId.
class DispatchRunnable2(
    val target: Any,
    val classId: Int,
) : Runnable {
    public override fun run() {
        // A target whose type does not match its branch fails with ClassCastException at the cast.
        // Any id outside 0 to 28, including a negative one, falls through to the Carousel branch.
        when (this.classId) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> {
                // The held runnable is cleared after it runs, so dispatching this task again does
                // nothing until a new one is stored.
                val holder: androidx.activity.a_2 = this.target as androidx.activity.a_2
                val runnable: Runnable? = holder.b
                if (runnable != null) {
                    runnable.run()
                    holder.b = null
                }
            }
            2 -> androidx.activity.ComponentDialog.a(target as ComponentDialog)
            3 -> {
                val reporter: FullyDrawnReporter = this.target as FullyDrawnReporter
                // The fields are reset and tested inside one synchronized block, so the report
                // decision cannot interleave with other code that locks on the same object. The
                // callback runs only when both conditions hold.
                synchronized(reporter.c) {
                    reporter.e = false
                    if (reporter.d == 0 && !reporter.f) {
                        reporter.b.invoke()
                        reporter.fullyDrawnReported()
                    }
                }
            }
            4 -> (target as CameraCaptureCallback).onCaptureCancelled()
            5 -> {
                val reopenGuard: ReopenGuard = this.target as ReopenGuard
                // A cancelled guard makes this a no-op. Otherwise checkState throws
                // IllegalStateException unless the camera is in REOPENING, and shouldForceOpen
                // chooses between forceOpen and open, both called with true.
                if (!reopenGuard.cancelled) {
                    val reopenController: CameraReopenController = reopenGuard.callback as CameraReopenController
                    Preconditions.checkState(reopenController.camera.state === SessionState2.REOPENING)
                    if (reopenController.shouldForceOpen()) {
                        reopenController.camera.forceOpen(true)
                    } else {
                        reopenController.camera.open(true)
                    }
                }
            }
            6 -> (target as PendingCloser).close()
            7 -> {
                val set: LinkedHashSet<SynchronizedCaptureSession> = this.target as LinkedHashSet<SynchronizedCaptureSession>
                val counter: Int = SessionCloseHelper.counter
                for (synchronizedCaptureSession in set) {
                    synchronizedCaptureSession.getStateCallback().onClosed(synchronizedCaptureSession)
                }
            }
            8 -> DeferrableSurfaces.decrementAll((target as CaptureSession).deferrableSurfaces)
            9 -> (target as androidx.camera.camera2.internal.i).g(target)
            10 -> PreviewReleaser.release(target as PreviewReleaser)
            11 -> ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged((target as androidx.camera.camera2.internal.compat.d).b)
            // Completes the future with a null value, so listeners observe success rather than
            // failure or cancellation.
            12 -> (target as CallbackToFutureAdapter.Completer<Any?>).set(null)
            13 -> {
                val imageCaptureHolder: ImageCaptureHolder = this.target as ImageCaptureHolder
                // The pending future and image are cleared under the lock, so only one run can
                // take a given image. processImage then runs while the lock is still held.
                synchronized(imageCaptureHolder.lock) {
                    imageCaptureHolder.pendingFuture = null
                    val image: ImageProxy? = imageCaptureHolder.pendingImage
                    if (image != null) {
                        imageCaptureHolder.pendingImage = null
                        imageCaptureHolder.processImage(image)
                    }
                }
            }
            // shutdown lets tasks already submitted finish but rejects new ones. It does not wait
            // for them.
            14 -> (target as ExecutorService).shutdown()
            15 -> {
                val onImageCapturedCallback: ImageCapture.OnImageCapturedCallback =
                    this.target as ImageCapture.OnImageCapturedCallback
                val errorUnknown: Int = ImageCapture.ERROR_UNKNOWN
                // The cancellation goes through the error path, so this callback receives no image
                // for the request.
                onImageCapturedCallback.onError(
                    ImageCaptureException(0, "Request is canceled", null as Throwable?),
                )
            }
            16 -> (target as androidx.camera.core.n).b()
            // quitSafely stops the looper after the messages already due are handled. Messages
            // scheduled for later are dropped.
            17 -> (target as HandlerThread).quitSafely()
            18 -> {
                val imageReaderSurfaceHolder: ImageReaderSurfaceHolder = this.target as ImageReaderSurfaceHolder
                val lock: Any = imageReaderSurfaceHolder.lock
                // The closed flag is checked and set under the lock, which makes the teardown
                // idempotent. The listener is cleared before the reader closes, and both surfaces
                // are released only once.
                synchronized(lock) {
                    if (!imageReaderSurfaceHolder.closed) {
                        imageReaderSurfaceHolder.imageReader.clearOnImageAvailableListener()
                        imageReaderSurfaceHolder.imageReader.close()
                        imageReaderSurfaceHolder.outputSurface.release()
                        imageReaderSurfaceHolder.inputSurface.close()
                        imageReaderSurfaceHolder.closed = true
                    }
                }
            }
            19 -> (target as SurfaceRequest).f.cancel(true)
            20 -> (target as Surface).release()
            21 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            22 -> (target as DefaultSurfaceProcessor).a()
            23 -> {
                val input: SurfaceEdge? = (target as SurfaceProcessorNode).d
                // With no input edge nothing happens. Otherwise every surface of that edge is
                // closed.
                if (input != null) {
                    for (settableSurface in input.surfaces) {
                        settableSurface.close()
                    }
                }
            }
            24 -> {
                val viewHolder: androidx.camera.view.h = this.target as androidx.camera.view.h
                val captureHandler: CaptureHandler? = viewHolder.g
                // The handler is cancelled and then dropped, so a second run finds null and skips
                // the cancel.
                if (captureHandler != null) {
                    captureHandler.cancel()
                    viewHolder.g = null
                }
            }
            25 -> androidx.compose.material.ripple.RippleHostView.a(target as RippleHostView)
            26 -> {
                val composeView: AndroidComposeView = this.target as AndroidComposeView
                composeView.o0 = false
                // The !! throws NullPointerException if no event is stored. The stored event must
                // still be a hover-exit event, or IllegalStateException is thrown before the event
                // is passed on.
                val hoverExitEvent: MotionEvent = composeView.i0!!
                if (hoverExitEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
                composeView.m(hoverExitEvent)
            }
            27 -> {
                val accessibilityDelegateCompat: AndroidComposeViewAccessibilityDelegateCompat =
                    this.target as AndroidComposeViewAccessibilityDelegateCompat
                // Layout runs before any semantics are read, so the comparisons below see the tree
                // after pending layout. The first two calls use the root copy kept from the
                // previous run in H.
                accessibilityDelegateCompat.d.measureAndLayout()
                val owner: AndroidComposeView = accessibilityDelegateCompat.d
                accessibilityDelegateCompat.s(
                    owner.semanticsOwner.unmergedRootSemanticsNode,
                    accessibilityDelegateCompat.H,
                )
                accessibilityDelegateCompat.sendContentCaptureSemanticsStructureChangeEvents(
                    owner.semanticsOwner.unmergedRootSemanticsNode,
                    accessibilityDelegateCompat.H,
                )
                accessibilityDelegateCompat.sendSemanticsPropertyChangeEvents(accessibilityDelegateCompat.currentSemanticsNodes)
                val toRemove: ArraySet<Int> = ArraySet<Int>()
                val arraySet: ArraySet<Int> = accessibilityDelegateCompat.A
                // Each id in A whose current node is gone, or no longer has a pane title, is
                // queued for removal, and w is called with 32 and the title from the old copy in
                // G. For example, if id 5 lost its title, the call is w(5, 32, oldTitle).
                for (num in arraySet) {
                    val semanticsNodeWithAdjustedBounds: SemanticsNodeWithAdjustedBounds? =
                        accessibilityDelegateCompat.currentSemanticsNodes.get(num)
                    val semanticsNode: SemanticsNode? = semanticsNodeWithAdjustedBounds?.semanticsNode
                    // Panes that still have a title stay open
                    if (semanticsNode != null && hasPaneTitle(semanticsNode)) {
                        continue
                    }
                    toRemove.add(num)
                    val semanticsNodeCopy: SemanticsNodeCopy? =
                        accessibilityDelegateCompat.G.get(num) as SemanticsNodeCopy?
                    accessibilityDelegateCompat.w(
                        num,
                        32,
                        semanticsNodeCopy?.unmergedConfig?.getOrNull(SemanticsProperties.PaneTitle),
                    )
                }
                // Removal happens after the loop rather than inside it, because changing A while
                // iterating over it would disturb the iteration.
                accessibilityDelegateCompat.A.removeAll(toRemove)
                // G is cleared only after the loop above has read the old copies from it. Clearing
                // earlier would turn every old pane title into null.
                accessibilityDelegateCompat.G.clear()
                for (entry in accessibilityDelegateCompat.currentSemanticsNodes.entries) {
                    val semanticsNodeWithAdjustedBounds2: SemanticsNodeWithAdjustedBounds =
                        entry.value as SemanticsNodeWithAdjustedBounds
                    // add returns true only for an id not yet in A, so the call with 16 fires once
                    // when a pane first gains a title. For example, id 7 triggers w(7, 16, title)
                    // on the first run and is skipped on later runs. Every current node, titled or
                    // not, gets a fresh copy in G for the next comparison.
                    if (hasPaneTitle(semanticsNodeWithAdjustedBounds2.semanticsNode) &&
                        accessibilityDelegateCompat.A.add(
                            entry.key as Int
                        )
                    ) {
                        accessibilityDelegateCompat.w(
                            entry.key as Int,
                            16,
                            semanticsNodeWithAdjustedBounds2.semanticsNode
                                .unmergedConfig
                                .get(SemanticsProperties.PaneTitle),
                        )
                    }
                    accessibilityDelegateCompat.G.put(
                        entry.key as Int,
                        SemanticsNodeCopy(
                            semanticsNodeWithAdjustedBounds2.semanticsNode,
                            accessibilityDelegateCompat.currentSemanticsNodes,
                        ),
                    )
                }
                // The new root copy becomes the baseline that the first calls of the next run
                // compare against.
                accessibilityDelegateCompat.H = SemanticsNodeCopy(
                    owner.semanticsOwner.unmergedRootSemanticsNode,
                    accessibilityDelegateCompat.currentSemanticsNodes,
                )
                accessibilityDelegateCompat.I = false
            }
            28 -> {
                val textInputServiceAndroid: TextInputServiceAndroid = this.target as TextInputServiceAndroid
                textInputServiceAndroid.m = null
                if (!textInputServiceAndroid.a.isFocused()) {
                    textInputServiceAndroid.l.clear()
                } else {
                    // Fold the queued commands into one input restart and one keyboard visibility change
                    var startInput: Boolean? = null
                    var showKeyboard: Boolean? = null
                    val componentSize: Int = textInputServiceAndroid.l.size
                    // The loop below always reads at least one element, so this size check keeps
                    // an empty queue from reading index 0.
                    if (componentSize > 0) {
                        var i1 = 0
                        val objects = textInputServiceAndroid.l.content
                        while (true) {
                            val command: InputCommand = objects[i1] as InputCommand
                            if (command == InputCommand.StartInput) {
                                showKeyboard = true
                                startInput = true
                            } else if (command == InputCommand.StopInput) {
                                showKeyboard = false
                                startInput = false
                            } else if (command == InputCommand.ShowKeyboard || command == InputCommand.HideKeyboard) {
                                // Once the queue holds StopInput, later show or hide commands are
                                // ignored until a StartInput. For example, [StopInput,
                                // ShowKeyboard] leaves startInput false and showKeyboard false.
                                // [StartInput, HideKeyboard] ends with startInput true and
                                // showKeyboard false.
                                if (startInput != false) {
                                    showKeyboard = command == InputCommand.ShowKeyboard
                                }
                            }
                            ++i1
                            if (i1 >= componentSize) {
                                break
                            }
                        }
                    }
                    textInputServiceAndroid.l.clear()
                    // Input is restarted before the visibility change when starting, and after it
                    // when stopping. So [StartInput, HideKeyboard] restarts and then hides, while
                    // [StopInput] hides and then restarts. A queue with only show or hide commands
                    // changes visibility without any restart.
                    if (startInput == true) {
                        textInputServiceAndroid.b.restartInput()
                    }
                    val element: Boolean? = showKeyboard
                    if (element != null) {
                        val booleanValue: Boolean = element
                        val inputMethodManager: InputMethodManager = textInputServiceAndroid.b
                        if (booleanValue) {
                            inputMethodManager.showSoftInput()
                        } else {
                            inputMethodManager.hideSoftInput()
                        }
                    }
                    if (startInput == false) {
                        textInputServiceAndroid.b.restartInput()
                    }
                }
            }
            else -> {
                val carousel: Carousel = this.target as Carousel
                carousel.i.setTransitionDuration(carousel.v)
                // When u is less than h the transition goes to n, otherwise to o, so equal values
                // take the o branch. The same value v sets both the duration and the transition
                // call.
                if (carousel.u < carousel.h) {
                    carousel.i.transitionToState(carousel.n, carousel.v)
                } else {
                    carousel.i.transitionToState(carousel.o, carousel.v)
                }
            }
        }
    }
}
