/*
 * Gathers many unrelated callback implementations in one class with no fields, so each method
 * depends only on its arguments. The callbacks cover several areas: task continuations, a
 * string-to-bytes transformer, node and entry factories for a local cache, a text-direction scan,
 * a pass-through decrypter, card background and padding updates, popup window helpers, and remote
 * calls on a client. The resolver, error-reporter and type-checking callbacks only validate their
 * arguments. They do this through three companion helpers, which map a numeric index to a
 * parameter name and a method name and then throw IllegalArgumentException. Because no state is
 * kept, the seven companion instances behave identically and may be shared.
 */
package secret

import android.graphics.Rect
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.cardview.widget.CardView
import androidx.compose.ui.window.PopupLayoutHelper
import androidx.core.text.TextDirectionHeuristicsCompat

import com.google.android.datatransport.Transformer
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.location.zzac
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FcmBroadcastProcessor

import java.nio.charset.Charset

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks

import net.lingala.zip4j.crypto.Decrypter

/**
 * One object implementing several unrelated callback interfaces; the companion holds its shared instances.
 */
class MultiCallbacks :
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    NodeStrategy<Any?, Any?>,
    RangeIndexer,
    SuccessContinuation<Any?, Any?>,
    ErrorReporter, JavaResolverCache, TypeCheckingProcedureCallbacks,
    Decrypter,
    PopupLayoutHelper,
    RemoteCall<zzdz, Any?>,
    ListenerKeyCall {

    /**
     * Ignores the task and always yields -1, so the task's result or failure never reaches the
     * next step.
     */
    override fun then(task: Task<Any?>): Any? {
        // static field read whose value is unused
        FcmBroadcastProcessor.c
        return -1
    }

    override fun then(token: Any?): Task<Any?> {
        // A non-Bundle token throws ClassCastException here, while a null token gives hasMessenger
        // false and ends up as a null result.
        val rawToken = token as Bundle?
        val hasMessenger = rawToken?.containsKey("google.messenger") ?: false
        // Both branches return an already completed task: a bundle holding "google.messenger"
        // becomes a null result, and any other bundle is passed through unchanged.
        return if (hasMessenger) {
            Tasks.forResult(null)
        } else {
            Tasks.forResult(rawToken)
        }
    }

    /**
     * Both keyStrength and valueStrength answer STRONG, so keys and values use the same reference
     * strength.
     */
    override fun keyStrength(): ReferenceStrength? {
        return ReferenceStrength.STRONG
    }

    /**
     * Passes the completion source to the client along with the value from zzac.zza(); this method
     * itself never completes the source.
     */
    @Throws(RemoteException::class)
    override fun accept(client: zzdz, source: TaskCompletionSource<Any?>?) {
        // static field read whose value is unused
        zzbi.j
        client.zzp(zzac.zza(), source)
    }

    override fun apply(string: Any?): Any? {
        // A null or non-String argument throws ClassCastException; the byte output depends on the
        // platform default charset, for example "é" gives two bytes under UTF-8.
        return (string as String).toByteArray(Charset.defaultCharset())
    }

    override fun assertEqualTypeConstructors(
        a: TypeConstructor?,
        b: TypeConstructor?
    ): Boolean {
        // The helper returns Nothing, so a is smart-cast to non-null after this check; index 3
        // reports parameter 'a' of assertEqualTypeConstructors, and index 4 reports 'b'.
        if (a == null) {
            throwNullTypeCheckingArgument(3)
        }
        if (b == null) {
            throwNullTypeCheckingArgument(4)
        }
        // Compares the two constructors with equals, not identity.
        return a == b
    }

    /**
     * The node is only type-checked; the new entry takes its key and hash from the given entry and
     * is linked to next.
     */
    override fun copyEntry(node: Node?, entry: HashEntry, next: HashEntry?): HashEntry {
        node as LocalNode?
        entry as LocalEntry
        val end: LocalEntry? = next as LocalEntry?
        val key = entry.key
        val hash = entry.hash
        // A null next makes a plain LocalEntry that ends the chain, and otherwise a
        // ChainedLocalEntry pointing at next is built.
        val ent = if (end == null) {
            LocalEntry(key, hash)
        } else {
            ChainedLocalEntry(key, hash, end)
        }
        return ent
    }

    /**
     * Scans [count] characters from [startIndex]: 0 when a right-to-left character is found,
     * 1 when only left-to-right ones are found, 2 when no strong direction is found.
     */
    override fun indexOfRange(sequence: CharSequence, startIndex: Int, count: Int): Int {
        var foundLtr = false
        // Reads indexes startIndex up to startIndex + count - 1, which must lie inside the
        // sequence or indexing throws; a count of 0 skips the loop and gives 2.
        for (i in startIndex until startIndex + count) {
            val directionality = Character.getDirectionality(sequence[i])
            // static field read whose value is unused
            TextDirectionHeuristicsCompat.LTR
            // Digits and neutral characters match neither branch, so "123" yields 2 and "abc"
            // yields 1.
            when (directionality) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> foundLtr = true
                // An RTL character returns at once even after LTR ones were seen, so "aא" yields 0
                // at its second character.
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> return 0
            }
        }
        return if (foundLtr) 1 else 2
    }

    override fun newNode(cache: LocalCache?, hash: Int): Node? {
        // Each call builds a new node from the cache and hash; no existing node is reused.
        return LocalNode(cache, hash)
    }

    /**
     * Leaves the data unchanged and returns its length.
     */
    override fun decryptData(buff: ByteArray?, start: Int, len: Int): Int {
        return len
    }

    override fun valueStrength(): ReferenceStrength? {
        return ReferenceStrength.STRONG
    }

    override fun setValue(node: Node?, entry: HashEntry?, value: Any?) {
        node as LocalNode?
        entry as LocalEntry?
        value as LocalValueRef?
    }

    /**
     * Forwards the listener key, the flag and the completion source to the client unchanged.
     */
    @Throws(RemoteException::class)
    override fun perform(
        client: zzdz,
        key: ListenerHolder.ListenerKey<*>?,
        flag: Boolean,
        source: TaskCompletionSource<*>?
    ) {
        client.zzw(key, flag, source)
    }

    override fun getClassResolvedFromSource(fqName: FqName?): ClassDescriptor? {
        // A null name is reported as parameter 'fqName' of getClassResolvedFromSource; any
        // non-null name gets null back, so no class is ever resolved from this cache.
        if (fqName == null) {
            throwNullResolverCacheArgument(0)
        }
        return null
    }

    override fun getWindowVisibleDisplayFrame(composeView: View, outRect: Rect) {
        composeView.getWindowVisibleDisplayFrame(outRect)
    }

    /**
     * Uses the same chaining rule as copyEntry, but starts from a raw key and hash rather than
     * from an existing entry.
     */
    override fun newEntry(
        node: Node?,
        key: Any?,
        hash: Int,
        next: HashEntry?
    ): HashEntry {
        node as LocalNode?
        val end = next as LocalEntry?
        return if (end == null) {
            LocalEntry(key, hash)
        } else {
            ChainedLocalEntry(key, hash, end)
        }
    }

    /**
     * The casts throw if the delegate's background is not a RoundRectBackground or its view is not
     * a CardView.
     */
    fun updateBackground(delegate: CardDelegate, elevation: Float) {
        val background = delegate.background as RoundRectBackground
        val useCompatPadding = (delegate.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.cardView as CardView).preventCornerOverlap
        // Bounds are recomputed and a redraw is requested only when elevation or one of the two
        // flags changed; updateBounds runs before invalidateSelf so the redraw uses the new
        // bounds.
        if (elevation != background.elevation ||
            background.useCompatPadding != useCompatPadding ||
            background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.elevation = elevation
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Padding is refreshed on every call, even when the background was left untouched.
        updatePadding(delegate)
    }

    fun updatePadding(delegate: CardDelegate) {
        // Without compat padding, the shadow padding is cleared to zero on all four sides and the
        // shadow sizes are not computed.
        if (!(delegate.cardView as CardView).useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val background = delegate.background as RoundRectBackground
        val elevation = background.elevation
        val radius = background.radius
        // Rounds up, so the integer padding is never smaller than the computed shadow size; for
        // example, 3.2 becomes 4.
        val horizontal = Math.ceil(
            ShadowPadding.horizontal(elevation, radius, (delegate.cardView as CardView).preventCornerOverlap).toDouble()
        ).toInt()
        val vertical = Math.ceil(
            ShadowPadding.vertical(elevation, radius, (delegate.cardView as CardView).preventCornerOverlap).toDouble()
        ).toInt()
        // Left and right both get the horizontal value, and top and bottom both get the vertical
        // value.
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Only checks its arguments: index 7 reports 'javaClass' and index 8 reports 'descriptor' of
     * recordClass, and nothing is stored.
     */
    override fun recordClass(psiClass: JavaClass?, classDescriptor: ClassDescriptor?) {
        if (psiClass == null) {
            throwNullResolverCacheArgument(7)
        }
        if (classDescriptor == null) {
            throwNullResolverCacheArgument(8)
        }
    }

    /**
     * Index 3 reports 'element' and index 4 reports 'descriptor' of recordConstructor.
     */
    override fun recordConstructor(psiMethod: JavaElement?, constructorDescriptor: ConstructorDescriptor?) {
        if (psiMethod == null) {
            throwNullResolverCacheArgument(3)
        }
        if (constructorDescriptor == null) {
            throwNullResolverCacheArgument(4)
        }
    }

    /**
     * Index 5 reports 'field' and index 6 reports 'descriptor' of recordField.
     */
    override fun recordField(javaField: JavaField?, localVariableDescriptor: PropertyDescriptor?) {
        if (javaField == null) {
            throwNullResolverCacheArgument(5)
        }
        if (localVariableDescriptor == null) {
            throwNullResolverCacheArgument(6)
        }
    }

    /**
     * Index 1 reports 'member' and index 2 reports 'descriptor' of recordMethod.
     */
    override fun recordMethod(element: JavaMember?, function: SimpleFunctionDescriptor?) {
        if (element == null) {
            throwNullResolverCacheArgument(1)
        }
        if (function == null) {
            throwNullResolverCacheArgument(2)
        }
    }

    // ErrorReporter
    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor?) {
        // Index 2 selects 'descriptor' and the method name reportCannotInferVisibility.
        if (descriptor == null) {
            throwNullErrorReporterArgument(2)
        }
    }

    // ErrorReporter
    override fun reportIncompleteHierarchy(
        descriptor: ClassDescriptor?,
        unresolvedSuperClasses: List<String>?
    ) {
        // Index 0 reports 'descriptor' and index 1 reports 'unresolvedSuperClasses', both under
        // reportIncompleteHierarchy.
        if (descriptor == null) {
            throwNullErrorReporterArgument(0)
        }
        if (unresolvedSuperClasses == null) {
            throwNullErrorReporterArgument(1)
        }
    }

    override fun setGestureExclusionRects(composeView: View, left: Int, top: Int) {
    }

    override fun updateViewLayout(
        windowManager: WindowManager,
        popupView: View,
        params: ViewGroup.LayoutParams
    ) {
        // Passes straight to the window manager, which applies the new layout parameters to the
        // popup view.
        windowManager.updateViewLayout(popupView, params)
    }

    /**
     * The class has no fields, so all seven instances behave the same and any of them can be
     * shared freely.
     */
    companion object {
        @JvmField
        val INSTANCE_A: MultiCallbacks = MultiCallbacks()
        @JvmField
        val INSTANCE_B: MultiCallbacks = MultiCallbacks()
        @JvmField
        val INSTANCE_C: MultiCallbacks = MultiCallbacks()
        @JvmField
        val INSTANCE_D: MultiCallbacks = MultiCallbacks()
        @JvmField
        val INSTANCE_E: MultiCallbacks = MultiCallbacks()
        @JvmField
        val INSTANCE_F: MultiCallbacks = MultiCallbacks()
        @JvmField
        val INSTANCE_G: MultiCallbacks = MultiCallbacks()

        @JvmStatic
        fun throwNullErrorReporterArgument(index: Int): Nothing {
            val args = arrayOfNulls<Any>(3)
            args[0] = if (index != 1) "descriptor" else "unresolvedSuperClasses"
            args[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter\$1"
            args[2] = if (index != 2) "reportIncompleteHierarchy" else "reportCannotInferVisibility"
            // For index 2 the message reads "Argument for @NotNull parameter 'descriptor' of
            // …ErrorReporter$1.reportCannotInferVisibility must not be null".
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwNullResolverCacheArgument(index: Int): Nothing {
            val args = arrayOfNulls<Any>(3)
            // Index 0, and any index outside 1 to 8, falls through to 'fqName' and
            // getClassResolvedFromSource.
            args[0] = when (index) {
                1 -> "member"
                2, 4, 6, 8 -> "descriptor"
                3 -> "element"
                5 -> "field"
                7 -> "javaClass"
                else -> "fqName"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache\$1"
            args[2] = when (index) {
                1, 2 -> "recordMethod"
                3, 4 -> "recordConstructor"
                5, 6 -> "recordField"
                7, 8 -> "recordClass"
                else -> "getClassResolvedFromSource"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwNullTypeCheckingArgument(index: Int): Nothing {
            val args = arrayOfNulls<Any>(3)
            args[0] = when (index) {
                1, 4 -> "b"
                2, 7 -> "typeCheckingProcedure"
                5, 10 -> "subtype"
                6, 11 -> "supertype"
                8 -> "type"
                9 -> "typeProjection"
                else -> "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            args[2] = when (index) {
                3, 4 -> "assertEqualTypeConstructors"
                5, 6, 7 -> "assertSubtype"
                8, 9 -> "capture"
                10, 11 -> "noCorrespondingSupertype"
                else -> "assertEqualTypes"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }
    }
}
