/*
 * Packs many small callbacks into one Function1: invoke switches on caseId and casts target and
 * the argument to the types that case expects. The cases update Compose snapshot state, Material3
 * component state, graphics layers, drawing, semantics or preview groups. Several ids are
 * forwarded to acceptFloat, acceptValue or offsetFor, which switch on caseId again, so an id must
 * agree in both places. Ids a helper does not list fall to its else branch, and a target of the
 * wrong type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import android.view.Choreographer
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DismissState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SwipeableState
import androidx.compose.material3.SwipeableV2State
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.collection.IdentityArrayIntMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.`VectorPainter$RenderVector$2$invoke$$inlined$onDispose$1`
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerIconService
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.`AndroidCompositionLocals_androidKt$ProvideAndroidCompositionLocals$2$invoke$$inlined$onDispose$1`
import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel

// One lambda class shared by many call sites; caseId selects what invoke does with target.
@OptIn(ExperimentalMaterial3Api::class)
class MultiCaseLambda(@JvmField val target: Any?, @JvmField val caseId: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Case 6 drags a swipeable state. The delta is added to the total in g and clamped to
     * [minBound, maxBound], and the part past the bound goes to the resistance config, which adds
     * 0 when there is none. With g=90, value=20 and bounds 0 to 100: t=110, o=100, rem=10, so e
     * gets 100 plus resistance, f gets 10 and g gets 110. Case 12 and other ids set a float state
     * directly.
     */
    fun acceptFloat(value: Float) {
        when (caseId) {
            6 -> { val s = target as SwipeableState<*>; val t = (s.g.value as Number).toFloat() + value; val o = t.coerceIn(s.minBound, s.maxBound); val rem = t - o; val rc = s.resistance; val res = rc?.computeResistance(rem) ?: 0.0f; s.e.value = o + res; s.f.value = rem; s.g.value = t }
            else -> { val d = target as SnapshotMutableFloatStateImpl; d.floatValue = value }
        }
    }

    /**
     * Case 27 and unlisted ids reach the else branch. It offers Unit to a Channel with trySend, so
     * a full or closed channel drops the signal instead of suspending or throwing.
     */
    fun acceptValue(value: Any?) {
        when (caseId) {
            10 -> { val d = target as ControlledComposition; d.recordReadOf(value as Any) }
            15 -> { val d = target as SnapshotMutableStateImpl<Any?>; d.value = value }
            16 -> { val d = target as MutableSet<Any?>; d.add(value as Any) }
            // Does nothing while the observer's h is true. Otherwise, under the lock on f, it
            // reads i's b and d. If c is null, it creates an IdentityArrayIntMap there and puts it
            // in f under b, so later reads reuse it. Then it passes the value, d, b and the map to
            // c. A null i or b throws NullPointerException.
            18 -> { val i = value as Any; val observer = target as SnapshotStateObserver; if (!observer.h) { val vector = observer.f; synchronized(vector) { val f = observer.i!!; val set = f.b!!; val scope = f.d; val scopeMap = f.c ?: IdentityArrayIntMap().also { f.c = it; f.f.set(set, it) }; f.c(i, scope, set, scopeMap) } } }
            else -> { val d = target as Channel<Unit>; d.trySend(Unit) }
        }
    }

    /**
     * Assigning cases fall out of the when and return Unit. Cases 2 to 5, 17, 22, 26 and ids above
     * 28 return a value. Ids above 28 are true when the Group is not named remember and has design
     * info, or when a direct child named remember has it; deeper descendants are not checked.
     */
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> (target as DatePickerState).stateData.switchDisplayMode(p1 as DisplayMode)
            1 -> (target as DateRangePickerState).stateData.switchDisplayMode(p1 as DisplayMode)
            2 -> { val i = p1 as Density; return offsetFor(i) }
            3 -> { val i = p1 as Density; return offsetFor(i) }
            4 -> { val i = p1 as SnackbarAnimationItem; val d = target as SnackbarData; return i.key == d }
            5 -> { val i = p1 as Density; return offsetFor(i) }
            6 -> acceptFloat((p1 as Number).toFloat())
            7 -> { val i = p1 as Density; val d = target as SwipeableV2State<*>; d.density = i }
            // IntSize(200, 100) stores a center of IntOffset(100, 50).
            8 -> { val i = p1 as IntSize; val d = target as TimePickerState; d.center = i.center }
            9 -> androidx.compose.runtime.d.a.removeFrameCallback(target as Choreographer.FrameCallback)
            10 -> acceptValue(p1)
            11 -> { val i = p1 as Number; val d = target as SnapshotMutableDoubleStateImpl; d.doubleValue = i.toDouble() }
            12 -> acceptFloat((p1 as Number).toFloat())
            13 -> { val l = p1 as Number; val d = target as SnapshotMutableIntStateImpl; d.intValue = l.toInt() }
            14 -> { val l = p1 as Number; val d = target as SnapshotMutableLongStateImpl; d.longValue = l.toLong() }
            15 -> acceptValue(p1)
            16 -> acceptValue(p1)
            // With no registry, every value counts as saveable.
            17 -> { val d = target as MapStateHolder; val s = d.registry; return if (s != null) s.canBeSaved(p1 as Any) else true }
            18 -> acceptValue(p1)
            19 -> { val s = p1 as GraphicsLayerScope; val d = target as androidx.compose.ui.graphics.a_2; s.scaleX = d.n; s.scaleY = d.o; s.alpha = d.p; s.translationX = d.q; s.translationY = d.r; s.shadowElevation = d.s; s.rotationX = d.t; s.rotationY = d.u; s.rotationZ = d.v; s.cameraDistance = d.w; s.transformOrigin = d.x; s.shape = d.y; s.clip = d.z; s.renderEffect = d.A; s.ambientShadowColor = d.B; s.spotShadowColor = d.C; s.compositingStrategy = d.D }
            20 -> { val s = p1 as DrawScope; val d = target as Painter; with(d) { s.onDraw() } }
            21 -> { val s = p1 as DrawScope; val d = target as VectorComponent; with(d.root) { s.draw() } }
            22 -> { val d = target as Composition; return `VectorPainter$RenderVector$2$invoke$$inlined$onDispose$1`(d) }
            23 -> { val i = p1 as PointerIcon; val d = target as PointerIconService; d.setIcon(i) }
            // Clears the continuation after cancelling it, so a second call does nothing.
            24 -> { val i = p1 as Throwable; val h = target as ContinuationHolder; val c = h.continuation; if (null != c) { c.cancel(i) }; h.continuation = null }
            25 -> { val s = p1 as ScrollObservationScope; val d = target as AndroidComposeViewAccessibilityDelegateCompat; d.sendScrollEventIfNeeded(s) }
            26 -> { val d = target as DisposableSaveableStateRegistry; return `AndroidCompositionLocals_androidKt$ProvideAndroidCompositionLocals$2$invoke$$inlined$onDispose$1`(d) }
            27 -> acceptValue(p1)
            28 -> { val s = p1 as SemanticsPropertyReceiver; val d = target as Role; s.role = d }
            else -> { val i = p1 as Group; val d = target as ComposeViewAdapter; return if (i.name != "remember" && d.hasDesignInfo(i)) true else { val g = i.children; g.any { it.name == "remember" && d.hasDesignInfo(it) } } }
        }
        return Unit
    }

    /**
     * The sheet offset goes on the y axis truncated by toInt, while drawer and dismiss offsets go
     * on the x axis rounded. So 12.6 becomes 12 for the sheet and 13 for the others. Case 5
     * reaches the else branch.
     */
    fun offsetFor(i: Density): IntOffset {
        return when (caseId) {
            2 -> { val o = (target as SheetState).requireOffset(); IntOffset(0, o.toInt()) }
            3 -> { val f = (target as DrawerState).offset; IntOffset(f.value.roundToInt(), 0) }
            else -> { val d = target as DismissState; val o = d.requireOffset(); IntOffset(o.roundToInt(), 0) }
        }
    }
}
