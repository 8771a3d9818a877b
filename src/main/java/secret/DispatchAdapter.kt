/*
 * Packs several unrelated callback roles into one object: a fixed-size stack, a key derivation
 * helper, a codec list source, a variable-length integer peeker, a graph neighbor function, a
 * window insets listener, task and future callbacks, and a still-capture control. The constructor
 * decides what payload holds, and each method that uses payload casts it to the type it expects,
 * so calling a method that does not match the constructed payload fails with a cast exception.
 * Only the constructors, codecInfoAt and codecCount assign payload; the last two fill a null
 * payload with a codec array.
 */
package secret

import android.graphics.Rect
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.R
import androidx.appcompat.app.e
import androidx.appcompat.widget.ViewUtils
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.imagecapture.ImageCaptureControl
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput

import com.solretix.a.KeyAgreementSpi
import com.solretix.a.KeyPairGeneratorSpi
import com.solretix.a.setVerticalFadingEdgeEnabled
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.common.util.concurrent.ListenableFuture

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

/**
 * Shared callback holder; [kind] selects which behavior the callbacks run on [payload].
 */
class DispatchAdapter : CodecListSource,
    ImageCaptureControl,
    FutureCallback<Any?>,
    DFS.Neighbors<Any?>,
    OnApplyWindowInsetsListener,
    OnCompleteListener<Any?> {

    /**
     * Holds a different object depending on the constructor: a stack array, a byte buffer, an
     * encoding mode, a key-derivation object, a view, a lock holder or a callback target; the
     * methods that use it cast it to the type they expect.
     */
    var payload : Any? = null
    /**
     * Reused per role: element count for push and pop, running byte total for readVarInt, output
     * length for deriveSecret, MediaCodecList kind for the codec methods, and the case selector in
     * onApplyWindowInsets, onComplete, onFailure, onSuccess and getNeighbors.
     */
    var kind : Int = 0

    /**
     * General form: stores any object together with the selector, which decides the branch the
     * when-based callbacks take.
     */
    constructor(instance: Any?, fixed2: Int) {
        kind = fixed2
        payload = instance
    }

    /**
     * Builds either a varint reader or an encoding-mode holder; kind is 0 in both cases, so
     * readVarInt starts its byte total at zero.
     */
    constructor(initialSize: Int) {
        if (initialSize != 6) {
            // Eight bytes is enough for readVarInt: a nonzero first byte has at most seven leading
            // zero bits, so at most seven extra bytes land at indices 1 to 7.
            payload = ParsableByteArray(8)
        } else {
            kind = 0
            payload = EncodingMode.NUMERIC
        }
    }

    /**
     * Empty stack with 256 slots; kind 0 means no elements, and push drops anything beyond slot
     * 255.
     */
    constructor() {
        payload = arrayOfNulls<Any>(256)
    }

    /**
     * Wraps the entry in a one-element array, so push and pop see a single slot; kind takes the
     * first argument unchanged.
     */
    constructor(tagLengthInBits: Int, plaintext: PoolEntry) {
        kind = tagLengthInBits
        payload = arrayOf(plaintext)
    }

    /**
     * Both arguments are ignored: payload stays null and kind stays 0, so codecCount and
     * codecInfoAt later fill payload from MediaCodecList(0).
     */
    constructor(@Suppress("UNUSED_PARAMETER") field: Int, @Suppress("UNUSED_PARAMETER") fixed: Int)

    /**
     * Feeds three byte arrays into payload in a fixed order, first the array returned by
     * setVerticalFadingEdgeEnabled.Cardinal for protocolID and kind, then sharedSecret, then salt,
     * each passed whole from offset 0; it then reads kind bytes of output. deriveKey calls this
     * with the recipient key in the salt position.
     */
    fun deriveSecret(
        sharedSecret: ByteArray,
        salt: ByteArray,
        protocolID: Int
    ): ByteArray {
        val m: ByteArray = setVerticalFadingEdgeEnabled.Cardinal(protocolID.toLong(), this.kind)
        val asScalar = payload as KeyAgreementSpi.MQVwithSHA256KDFAndSharedInfo
        asScalar.init(
            m,
            0,
            m.size
        )
        asScalar.init(
            sharedSecret,
            0,
            sharedSecret.size
        )
        asScalar.init(
            salt,
            0,
            salt.size
        )
        // The output buffer is kind bytes long, so kind sets the length of the returned secret.
        val derivedSecret = ByteArray(kind)

        // The output is read with getInstance when payload is a KeyPairGeneratorSpi.ECDH and with
        // configure otherwise; both are given derivedSecret starting at offset 0.
        if(payload is KeyPairGeneratorSpi.ECDH) {
            (payload as KeyPairGeneratorSpi.ECDH).getInstance(
                derivedSecret,
                0,
                derivedSecret.size
            )
        } else {
            (payload as KeyAgreementSpi.MQVwithSHA256KDFAndSharedInfo).configure(
                derivedSecret,
                0
            )
        }
        return derivedSecret
    }

    /**
     * Removes and returns the top element, or null when kind is 0; a null return can also be a
     * stored null. The slot is cleared so the array keeps no reference to the removed item.
     * Example: after push(a) and push(b) kind is 2; pop reads slot 1, returns b and leaves kind at
     * 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun pop(): Any? {
        val instance = this
        if (instance.kind > 0) {
            val field = instance.kind - 1
            val listOfAssetHolders = instance.payload as Array<Any?>
            val field2 = listOfAssetHolders[field]
            listOfAssetHolders[field] = null
            instance.kind--
            return field2
        }
        return null
    }

    /**
     * Loads the codec array on first use from MediaCodecList built with kind, and caches it in
     * payload so later calls reuse the same array; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun codecInfoAt(listenerPosition: Int): MediaCodecInfo {
        if (payload == null) {
            payload = MediaCodecList(kind).codecInfos
        }
        @Suppress("UNCHECKED_CAST")
        return (payload as Array<MediaCodecInfo>)[listenerPosition]
    }

    /**
     * Checks input sizes before deriving: sharedSecret must be exactly kind bytes and
     * recipientPublicKey exactly 32 bytes, otherwise IllegalArgumentException is thrown. The key
     * then becomes the salt with protocol ID 3, and the result is kind bytes long.
     */
    fun deriveKey(
        sharedSecret: ByteArray,
        recipientPublicKey: ByteArray
    ): ByteArray {
        if (sharedSecret.size != kind)
            throw IllegalArgumentException("wrong key length")
        if (recipientPublicKey.size != 32)
            throw IllegalArgumentException("wrong address length")
        return deriveSecret(
            sharedSecret,
            recipientPublicKey,
            3
        )
    }

    /**
     * Asks the capabilities object about the feature named by the first argument; the second
     * argument is ignored.
     */
    override fun isFeatureSupported(
        listenerPosition: String?,
        listenerEvent: String?,
        onCodecCapsChanged: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return onCodecCapsChanged.isFeatureSupported(listenerPosition)
    }

    /**
     * Delegates the check for the named feature straight to the capabilities object.
     */
    override fun isFeatureRequired(
        listenerPosition: String?,
        onCodecCapsChanged: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return onCodecCapsChanged.isFeatureRequired(listenerPosition)
    }

    /**
     * Uses the same lazy load as codecInfoAt, so whichever of the two runs first fetches the array
     * and both then work on the same array.
     */
    override fun codecCount(): Int {
        if (payload == null) {
            payload = MediaCodecList(kind).codecInfos
        }
        @Suppress("UNCHECKED_CAST")
        return (payload as Array<MediaCodecInfo>).size
    }

    /**
     * Supplies DFS with the next nodes to visit. With kind 0, payload is a function that returns
     * them directly. Otherwise current must be a ClassDescriptor: each supertype whose
     * declaration, after taking its original, is a ClassDescriptor goes through the customizer's
     * a. Supertypes that are not classes, and results where a returns null, are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getNeighbors(current: Any?): Iterable<Any?> {
        return when(kind) {
            0 -> {
                (payload as Function1<Any?, Iterable<Any?>>)(current)
            }
            else -> {
                val customizer = payload as JvmBuiltInsCustomizer
                (current as ClassDescriptor).typeConstructor.supertypes.map {
                    val declarationDescriptor = it.constructor.declarationDescriptor?.original
                    if (declarationDescriptor is ClassDescriptor)
                        return@map customizer.a(declarationDescriptor)
                    else
                        return@map null
                }.filterNotNull()
            }
        }
    }

    /**
     * Peeks a variable-length integer: the leading zero bits of the first byte give the number of
     * extra bytes. The total length read is added to [kind]; a zero first byte yields Long.MIN_VALUE.
     */
    @Throws(IOException::class)
    fun readVarInt(extractorInput: ExtractorInput): Long {
        // Only peeks are used, so the input read position does not move; kind adds up the bytes
        // examined across calls.
        val data = (payload as ParsableByteArray).data
        extractorInput.peekFully(
            data,
            0,
            1
        )
        val b: Int = (payload as ParsableByteArray).data[0].toInt() and 255
        if (b == 0) {
            return Long.MIN_VALUE
        }
        // Counts leading zero bits to find how many extra bytes follow. Example: the first byte
        // 0x41 is 0100 0001; mask shifts once from 128 to 64, which is set, so varIntLength is 1.
        var mask = 128
        var varIntLength = 0
        while (b and mask == 0) {
            mask = mask shr 1
            varIntLength++
        }
        // Clears the length marker bit and keeps the remaining bits as the high part. For 0x41
        // this keeps 0x01; if the next byte is 0x02 the value becomes 0x0102 = 258, and kind grows
        // by 2.
        var varIntValue = (b and mask.inv()).toLong()
        // The second peek continues after the first byte and writes the extra bytes from buffer
        // index 1 onward, so the first byte stays at index 0.
        extractorInput.peekFully(
            (payload as ParsableByteArray).data,
            1,
            varIntLength
        )
        // Appends each extra byte as the next lower 8 bits, most significant byte first.
        for (i in 0 until varIntLength) {
            varIntValue = (varIntValue shl 8) + ((payload as ParsableByteArray).data[1 + i].toInt() and 255)
        }
        kind += varIntLength + 1
        return varIntValue.toLong()
    }

    /**
     * Stores at index kind and then increments kind. When the array is full the element is dropped
     * silently and kind stays the same, so overflow raises no exception.
     */
    @Suppress("UNCHECKED_CAST")
    fun push(field: Any?) {
        val instance = this
        val listOfAssetHolders = instance.payload as Array<Any?>
        if (instance.kind < listOfAssetHolders.size) {
            listOfAssetHolders[instance.kind] = field
            instance.kind++
        }
    }

    /**
     * Returns true unconditionally; the codec methods here load from
     * MediaCodecList(kind).codecInfos.
     */
    override fun isModernCodecList(): Boolean {
        return true
    }

    /**
     * Valid only when payload holds an ImageCapture; this calls its i, and unlockFlashMode calls
     * its l.
     */
    override fun lockFlashMode() {
        (payload as ImageCapture).i()
    }

    /**
     * kind picks the target: 0 a delegate of type e, 1 a CoordinatorLayout, 2 an AppBarLayout, 3 a
     * CollapsingToolbarLayout, 4 a ScrimInsetsFrameLayout, and any other value a
     * BaseTransientBottomBar. Cases 3 and 4 return consumed insets, so views below them get none.
     * Case 1 returns whatever the child behaviors leave. Cases 2 and the last return the insets as
     * given.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            // systemWindowTop keeps the incoming top inset, so the end of this case can tell
            // whether systemInset was changed and new insets must be built.
            0 -> {
                val systemWindowTop: Int = insets.systemWindowInsetTop
                val delegate = payload as e
                var systemInset: Int = insets.systemWindowInsetTop
                val showStatusGuard: Boolean
                val actionModeView = delegate.v
                // Margins are handled only when v exists and has margin params; otherwise
                // showStatusGuard is false and the view in D, if any, is hidden at the end.
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = delegate.v.layoutParams as ViewGroup.MarginLayoutParams
                    val marginsChanged: Boolean
                    // While v is shown, its margins follow the insets; when it is not shown, only
                    // a nonzero top margin is reset to 0.
                    if (delegate.v.isShown) {
                        // The two Rects are created once and reused on every later pass.
                        if (delegate.d0 == null) {
                            delegate.d0 = Rect()
                            delegate.e0 = Rect()
                        }
                        val insetsRect = delegate.d0
                        val localInsets = delegate.e0
                        insetsRect.set(
                            insets.systemWindowInsetLeft,
                            insets.systemWindowInsetTop,
                            insets.systemWindowInsetRight,
                            insets.systemWindowInsetBottom
                        )
                        // top, left and right are read from insetsRect after
                        // computeFitSystemWindows has run with delegate.B, and they become v's
                        // margins.
                        ViewUtils.computeFitSystemWindows(delegate.B, insetsRect, localInsets)
                        val top = insetsRect.top
                        val left = insetsRect.left
                        val right = insetsRect.right
                        val rootWindowInsets = ViewCompat.getRootWindowInsets(delegate.B)
                        val rootLeft = rootWindowInsets?.systemWindowInsetLeft ?: 0
                        val rootRight = rootWindowInsets?.systemWindowInsetRight ?: 0
                        // marginsChanged records whether v needs its params set again; when the
                        // margins are already equal, that step is skipped.
                        if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                            && layoutParams.rightMargin == right
                        ) {
                            marginsChanged = false
                        } else {
                            layoutParams.topMargin = top
                            layoutParams.leftMargin = left
                            layoutParams.rightMargin = right
                            marginsChanged = true
                        }
                        val context = delegate.k
                        // A new View is created only when the top margin is positive and D is
                        // empty. It starts GONE, fills the width with the top margin as its
                        // height, and is inset by the root window's left and right insets. On
                        // later passes it is only resized, when its height or side margins differ.
                        if (top > 0 && delegate.D == null) {
                            val statusGuard = View(context)
                            delegate.D = statusGuard
                            statusGuard.visibility = View.GONE
                            // 51 = top | left gravity
                            val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                            params.leftMargin = rootLeft
                            params.rightMargin = rootRight
                            delegate.B.addView(delegate.D, -1, params)
                        } else {
                            val statusGuard = delegate.D
                            if (statusGuard != null) {
                                val guardParams = statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                                if (guardParams.height != layoutParams.topMargin || guardParams.leftMargin != rootLeft
                                    || guardParams.rightMargin != rootRight
                                ) {
                                    guardParams.height = layoutParams.topMargin
                                    guardParams.leftMargin = rootLeft
                                    guardParams.rightMargin = rootRight
                                    statusGuard.layoutParams = guardParams
                                }
                            }
                        }
                        val statusGuard = delegate.D
                        showStatusGuard = statusGuard != null
                        // The background color is set only while the view in D is not yet visible.
                        // If bit 0x2000 of the window's system UI visibility is set, the light
                        // color resource is used; otherwise the default one is used.
                        if (statusGuard != null && statusGuard.visibility != View.VISIBLE) {
                            val guard = delegate.D
                            guard.setBackgroundColor(
                                if ((ViewCompat.getWindowSystemUiVisibility(guard) and 0x2000) != 0)
                                    ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                else
                                    ContextCompat.getColor(context, R.color.abc_decor_view_status_guard)
                            )
                        }
                        if (!delegate.I && showStatusGuard) {
                            systemInset = 0
                        }
                    } else if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0
                        showStatusGuard = false
                        marginsChanged = true
                    } else {
                        marginsChanged = false
                        showStatusGuard = false
                    }
                    // Setting layoutParams again makes v apply the changed margins; this is
                    // skipped when nothing changed.
                    if (marginsChanged) {
                        delegate.v.layoutParams = layoutParams
                    }
                } else {
                    showStatusGuard = false
                }
                // The view in D is shown only when it exists and v was shown with margin params;
                // every other path hides it.
                val guardView = delegate.D
                guardView?.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
                // New insets are built only when the top inset was zeroed; otherwise the original
                // object is passed on.
                return ViewCompat.onApplyWindowInsets(
                    view,
                    if (systemWindowTop != systemInset) insets.replaceSystemWindowInsets(
                        insets.systemWindowInsetLeft,
                        systemInset,
                        insets.systemWindowInsetRight,
                        insets.systemWindowInsetBottom
                    ) else insets
                )
            }

            // Stores the insets in o and dispatches them only when they differ from the stored
            // ones, so repeated identical insets come back as passed without reaching the
            // children. p is true when there is a top inset, and the layout draws only if p is set
            // or it has a background. Each child that fits system windows and has a behavior gets
            // the previous behavior's result, and the loop stops once a behavior consumes the
            // insets.
            1 -> {
                var applied = insets
                val insets2 = this.payload as CoordinatorLayout
                if (!ObjectsCompat.equals(insets2.o, insets)) {
                    insets2.o = insets
                    insets2.p = insets.systemWindowInsetTop > 0
                    insets2.setWillNotDraw(!insets2.p && insets2.background == null)
                    if (!insets.isConsumed) {
                        var i = 0
                        val childCount = insets2.childCount
                        while (i < childCount) {
                            val childAt = insets2.getChildAt(i)
                            if (ViewCompat.getFitsSystemWindows(childAt)) {
                                val behavior = (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior
                                if (behavior != null) {
                                    applied = behavior.onApplyWindowInsets(insets2, childAt, applied)
                                    if (applied.isConsumed) {
                                        break
                                    }
                                }
                            }
                            i++
                        }
                    }
                    insets2.requestLayout()
                }
                return applied
            }

            // Keeps the insets in g only if the layout fits system windows, and null otherwise,
            // and lays out again when that value changes. Drawing stays on only while r is set and
            // topInset is positive. The insets are returned unconsumed.
            2 -> {
                val instance = this.payload as AppBarLayout
                val insetsCompat: WindowInsetsCompat? =
                    if (ViewCompat.getFitsSystemWindows(instance)) insets else null
                if (!ObjectsCompat.equals(instance.g, insetsCompat)) {
                    instance.g = insetsCompat
                    instance.setWillNotDraw(!(instance.r != null && instance.topInset > 0))
                    instance.requestLayout()
                }
                return insets
            }

            // Follows the same store-and-relayout pattern with field y, but returns consumed
            // insets so the children of this layout receive none.
            3 -> {
                val instance2 = this.payload as CollapsingToolbarLayout
                val insetsCompat2: WindowInsetsCompat? =
                    if (ViewCompat.getFitsSystemWindows(instance2)) insets else null
                if (!ObjectsCompat.equals(instance2.y, insetsCompat2)) {
                    instance2.y = insetsCompat2
                    instance2.requestLayout()
                }
                return insets.consumeSystemWindowInsets()
            }

            // Copies the four system window insets into rect b, which is created once, then calls
            // onInsetsChanged. Drawing is turned off when there are no system window insets or a
            // is null. A redraw is posted for the next animation frame, and the insets are
            // consumed.
            4 -> {
                val instance3 = this.payload as ScrimInsetsFrameLayout
                if (instance3.b == null) {
                    instance3.b = Rect()
                }
                instance3.b.set(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
                instance3.onInsetsChanged(insets)
                instance3.setWillNotDraw(!insets.hasSystemWindowInsets() || instance3.a == null)
                ViewCompat.postInvalidateOnAnimation(instance3)
                return insets.consumeSystemWindowInsets()
            }

            else -> {
                // Records the bottom, left and right insets in j, k and l before calling g, and
                // passes the insets on unchanged.
                val baseTransientBottomBar = this.payload as BaseTransientBottomBar<*>
                baseTransientBottomBar.j = insets.systemWindowInsetBottom
                baseTransientBottomBar.k = insets.systemWindowInsetLeft
                baseTransientBottomBar.l = insets.systemWindowInsetRight
                baseTransientBottomBar.g()
                return insets
            }
        }
    }

    /**
     * kind 0 forwards only failures to the TaskCompletionSource, using trySetException so a source
     * that is already complete stays as it is; success does nothing here. kind 1 releases one
     * latch count whatever the outcome. kind 2 completes the pending source with null. Any other
     * kind cancels the scheduled future without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> if (!task.isSuccessful) {
                val source = payload as TaskCompletionSource<*>
                val exception = task.exception
                source.trySetException(exception!!)
            }

            1 ->
                (payload as CountDownLatch).countDown()

            2 ->
                (payload as PendingCompletion).completionSource.trySetResult(null)

            else ->
                (payload as ScheduledFuture<*>).cancel(
                    false
                )
        }
    }

    /**
     * kind 0 ignores failures; every other kind only logs the throwable under the
     * ProcessingSurfaceTextur tag.
     */
    override fun onFailure(throwable: Throwable) {
        when (kind) {
            0 -> { }

            else ->
                Logger.e("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", throwable)
        }
    }

    /**
     * kind 0 runs one processing pass on the reader and does not read the list result. Any other
     * kind hands the surface to the holder's captureProcessor, with 1 as the second argument,
     * while holding the holder's lock.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val list = result as List<*>
                val reader = payload as ProcessingImageReader
                // The closed check, the processing flag and the copies of bundle, listener and
                // executor all happen in one locked block, so the pass works on one consistent
                // snapshot. A closed reader ends the call with nothing done.
                val (bundle, errorListener, executor) = synchronized(reader.lock) {
                    if (reader.closed) {
                        return
                    }
                    reader.processing = true
                    Triple(reader.imageBundle, reader.errorListener, reader.errorExecutor)
                }
                // process runs outside the lock, so other code that takes reader.lock is not
                // blocked while it works.
                try {
                    reader.captureProcessor.process(bundle)
                } catch (e: Exception) {
                    // On failure the bundle is reset under the lock. The error goes to the
                    // listener on its executor only when both were set at snapshot time, and the
                    // exception is not rethrown.
                    synchronized(reader.lock) {
                        reader.imageBundle.reset()
                        if (errorListener != null && executor != null) {
                            executor.execute(DispatchRunnable(24, errorListener, e))
                        }
                    }
                }
                // processing is cleared on both the success and the failure path before
                // onProcessingComplete runs.
                synchronized(reader.lock) {
                    reader.processing = false
                }
                reader.onProcessingComplete()
            }

            else -> {
                val outputSurface = result as Surface?
                synchronized((payload as ImageReaderSurfaceHolder).lock) {
                    (payload as ImageReaderSurfaceHolder).captureProcessor.onOutputSurface(outputSurface!!, 1)
                }
            }
        }
    }

    /**
     * Must run on the main thread, because checkMainThread throws otherwise. The requests go to
     * the camera control together with the ImageCapture's o and q. The resulting future is mapped
     * by DefaultKeepOnScreenCondition(7) on the direct executor, so the mapping runs on whichever
     * thread completes the future.
     */
    override fun submitStillCaptureRequests(list: List<CaptureConfig>): ListenableFuture<Void> {
        val imageCapture = payload as ImageCapture
        Threads.checkMainThread()
        return Futures.transform(
            imageCapture.cameraControl.submitStillCaptureRequests(list, imageCapture.o, imageCapture.q),
            DefaultKeepOnScreenCondition(7),
            CameraXExecutors.directExecutor()
        )
    }

    override fun unlockFlashMode() {
        (payload as ImageCapture).l()
    }
}
