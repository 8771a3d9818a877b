/*
 * Runs one of many unrelated operations on a single target object, picked by an integer kind fixed
 * at construction. invoke sends side-effect kinds to runVoid and returns Unit, sends Boolean kinds
 * to checkFocus and sends file kinds to resolveFile; the remaining kinds build or read a value
 * inline. The target is cast to the type its kind expects, so a target that does not match its
 * kind throws ClassCastException when invoked. A kind that matches no earlier branch falls into a
 * method's else branch, which casts the target to that branch's type.
 */
package secret

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidTextToolbar
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.android.LayoutHelper
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.selection.WordBoundary
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.window.PopupLayout
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.State
import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.paging.PagingDataDiffer
import androidx.room.SharedSQLiteStatement
import androidx.window.core.Version

import biz.eltara.library.belpay.mobile.library.interactor.implementation.AuthInteractorImpl
import biz.eltara.library.belpay.mobile.library.interactor.implementation.TokenizeInteractorImpl
import biz.eltara.library.belpay.mobile.library.provider.niubiz.ui.FormCheckoutActivity
import biz.eltara.library.belpay.mobile.library.provider.niubiz.ui.FormCheckoutPresenter
import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import biz.eltara.library.belpay.mobile.library.ui.WebCheckoutActivity
import biz.eltara.library.belpay.mobile.library.ui.WebCheckoutPresenter

import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder

import com.airbnb.lottie.compose.LottieAnimationState

import java.io.File
import java.math.BigInteger

/** No-argument lambda whose work on [target] is chosen by [kind]. */
internal class DispatchingLambda2(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {

    /**
     * Only reached from invoke for kinds 0–5, 12, 17, 19, 22 and 23, so its else branch handles
     * kind 23.
     */
    private fun runVoid() {
        when (kind) {
            0 -> (target as SubcomposeLayoutState).forceRecomposeChildren()
            1 -> (target as ModifierLocalManager).triggerUpdates()
            2 -> (target as BackwardsCompatNode).updateModifierLocalConsumer()
            3 -> {
                // A null wrappedBy means there is no outer coordinator, and then nothing is
                // invalidated.
                val wrapped = (target as NodeCoordinator).wrappedBy
                wrapped?.invalidateLayer()
            }
            4 -> {
                val view = target as AndroidComposeView
                // Acts only when a stored motion event exists and is a hover move or hover enter;
                // the current uptime is saved before the runnable is posted to the view's queue.
                view.i0?.let { motionEvent ->
                    if (motionEvent.actionMasked == MotionEvent.ACTION_HOVER_MOVE ||
                        motionEvent.actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        view.j0 = SystemClock.uptimeMillis()
                        view.post(view.m0)
                    }
                }
            }
            5 -> (target as AndroidTextToolbar).b = null
            12 -> {
                val holder = target as AndroidViewHolder
                if (holder.d) {
                    holder.m.observeReads(
                        holder,
                        holder.onCommitAffectingUpdate,
                        holder.update
                    )
                }
            }
            17 -> (target as CoroutineLiveData<*>).n = null
            19 -> (target as PagingDataDiffer<*>).m.tryEmit(Unit)
            22 -> {
                val impl = target as AuthInteractorImpl
                // Each call replaces the repository with a new one built on the interactor's
                // context.
                impl.paymentRepository = PaymentRepositoryImpl(impl.context)
            }
            else -> {
                val impl = target as TokenizeInteractorImpl
                impl.paymentRepository = PaymentRepositoryImpl(impl.context)
            }
        }
    }

    /**
     * Serves kinds 6 and 13; for kind 13 the popup counts as ready only once both its parent
     * coordinates and its content size are known.
     */
    private fun checkFocus(): Boolean {
        return when (kind) {
            6 -> (target as WindowInfo).isWindowFocused
            else -> {
                val layout = target as PopupLayout
                (layout.parentLayoutCoordinates != null && layout.popupContentSize != null)
            }
        }
    }

    /** Returns the file; a SingleProcessDataStore's file is registered as active, failing if it already is. */
    private fun resolveFile(): File {
        return when (kind) {
            16 -> {
                val ds = target as SingleProcessDataStore<*>
                val file = ds.a.invoke()
                val absolutePath = file.absolutePath
                // Checking and adding under one lock stops two stores from registering the same
                // absolute path at the same time. A second store on a path that is already listed
                // makes check throw IllegalStateException, and nothing is added.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    check(!SingleProcessDataStore.activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    SingleProcessDataStore.activeFiles.add(absolutePath)
                }
                file
            }
            else -> target as File
        }
    }

    override fun invoke(): Any? = when (kind) {
        // Side-effect kinds return Unit, so every branch of invoke yields a value.
        0, 1, 2, 3, 4, 5, 12, 17, 19, 22, 23 -> {
            runVoid()
            Unit
        }
        6, 13 -> checkFocus()
        7 -> {
            val paragraph = target as AndroidParagraph
            WordBoundary(paragraph.textLocale, paragraph.e.text)
        }
        8 -> LayoutHelper((target as TextLayout).layout)
        // The service is cast to InputMethodManager with a non-null cast, so a null service throws
        // here.
        9 -> (target as InputMethodManagerImpl).a.context.getSystemService("input_method") as InputMethodManager
        // Passing false turns fullEditor off for this input connection.
        10 -> BaseInputConnection((target as TextInputServiceAndroid).view, false)
        11 -> {
            val clock = target as PreviewAnimationClock
            // Each maximum falls back to 0 when its collection is empty, so with no clocks at all
            // the result is 0.
            val maxDuration = clock.c().maxOfOrNull { it.getMaxDuration() } ?: 0L
            val maxDurationPerIteration = clock.infiniteTransitionClocks.values
                .maxOfOrNull { it.getMaxDurationPerIteration() } ?: 0L
            Math.max(maxDuration, maxDurationPerIteration)
        }
        14 -> State((target as Measurer).density)
        // Inflates the splash screen layout with no parent, so the view is not attached to any
        // view group.
        15 -> View.inflate(
            (target as SplashScreenController2).context,
            androidx.core.splashscreen.R.layout.splash_screen_view,
            null
        ) as ViewGroup
        // Kinds 16 and 28 share resolveFile, which returns the target File unchanged for kind 28.
        16, 28 -> resolveFile() as Any
        18 -> (target as ViewModelStoreOwner).savedStateHandlesVM
        20 -> (target as SharedSQLiteStatement).createNewStatement()
        21 -> {
            val version = target as Version
            // Packs the three parts into one comparable number with 32-bit shifts between them;
            // for example, version 1.2.3 gives 1·2^64 + 2·2^32 + 3. Each part must be non-negative
            // and below 2^32 to keep the ordering.
            BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch.toLong()))
        }
        24 -> {
            val activity = target as FormCheckoutActivity
            FormCheckoutPresenter(activity.application, activity)
        }
        25 -> {
            val activity = target as WebCheckoutActivity
            WebCheckoutPresenter(activity.application, activity)
        }
        26 -> (target as AsyncImagePainter).request
        27 -> (target as BitmapFactoryDecoder).decode(BitmapFactory.Options())
        else -> (target as LottieAnimationState).value
    }
}
